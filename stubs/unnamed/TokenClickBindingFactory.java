// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TokenClickBindingFactory implements Lazy {
    public TokenClickBindingFactory(ProviderModule providerModule, Lazy lazy) {}
    public Object get() { return null; }
}
