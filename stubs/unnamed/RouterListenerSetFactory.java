// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RouterListenerSetFactory implements Provider {
    public RouterListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
