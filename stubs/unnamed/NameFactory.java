// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NameFactory {
    public static String provide(NetworkModule networkModule) { return null; }
}
