// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionTagFactory {
    public static String provide(ConfigModule configModule) { return null; }
}
