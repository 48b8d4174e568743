// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CryptoHandlerFactory implements Lazy {
    public CryptoHandlerFactory(ScopeModule scopeModule, Lazy lazy) {}
    public Object get() { return null; }
}
