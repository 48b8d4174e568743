// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TokenStoreFactory implements Lazy {
    public TokenStoreFactory(Lazy lazy, Object value) {}
    public Object get() { return null; }
}
