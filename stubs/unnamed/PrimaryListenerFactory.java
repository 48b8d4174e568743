// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class PrimaryListenerFactory implements Lazy {
    public PrimaryListenerFactory(ScopeModule scopeModule, Lazy lazy) {}
    public Object get() { return null; }
}
