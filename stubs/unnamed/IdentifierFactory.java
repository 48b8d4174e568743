// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class IdentifierFactory implements Lazy {
    public IdentifierFactory(NetworkModule networkModule) {}
    public static Object provide(NetworkModule networkModule) { return null; }
    public Object get() { return null; }
}
