// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LayoutInfoFactory implements Lazy {
    public LayoutInfoFactory(NetworkModule networkModule) {}
    public static Object provide(NetworkModule networkModule) { return null; }
    public Object get() { return null; }
}
