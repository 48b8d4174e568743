// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class StoreAdapterFactory implements Lazy {
    public StoreAdapterFactory(StoreModule storeModule, Lazy lazy) {}
    public Object get() { return null; }
}
