// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CacheSourceFactory implements Lazy {
    public CacheSourceFactory(Empties empties, Lazy lazy) {}
    public Object get() { return null; }
}
