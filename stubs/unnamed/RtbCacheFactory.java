// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RtbCacheFactory implements Lazy {
    public RtbCacheFactory(Lazy lazy) {}
    public Object get() { return null; }
}
