// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SecondaryLoaderFactory implements Lazy {
    public SecondaryLoaderFactory(TrackerModule trackerModule, Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
