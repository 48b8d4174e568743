// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdStoreFactory implements Lazy {
    public AdStoreFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5, Object value1, Lazy lazy6, Object value2, Object value3) {}
    public Object get() { return null; }
}
