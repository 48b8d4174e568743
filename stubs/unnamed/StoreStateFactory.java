// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class StoreStateFactory implements Lazy {
    public StoreStateFactory(StoreModule storeModule) {}
    public Object get() { return null; }
}
