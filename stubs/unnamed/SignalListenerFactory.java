// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SignalListenerFactory implements Lazy {
    public SignalListenerFactory(ScopeModule scopeModule, Lazy lazy) {}
    public Object get() { return null; }
}
