// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CacheEmitterFactory implements Lazy {
    public CacheEmitterFactory(Lazy lazy) {}
    public Object get() { return null; }
}
