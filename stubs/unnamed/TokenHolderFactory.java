// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TokenHolderFactory implements Lazy {
    public TokenHolderFactory(Lazy lazy1, Lazy lazy2, ProviderSet providerSet) {}
    public Object get() { return null; }
}
