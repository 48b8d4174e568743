// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AuthInfoFactory implements Lazy {
    public AuthInfoFactory(StoreModule storeModule) {}
    public Object get() { return null; }
}
