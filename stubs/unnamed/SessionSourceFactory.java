// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionSourceFactory implements Lazy {
    public SessionSourceFactory(Empties empties, BundleFactory bundleFactory) {}
    public Object get() { return null; }
}
