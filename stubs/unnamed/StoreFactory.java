// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class StoreFactory implements Lazy {
    public StoreFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3) {}
    public Object get() { return null; }
}
