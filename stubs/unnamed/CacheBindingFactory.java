// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CacheBindingFactory implements Lazy {
    public CacheBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
