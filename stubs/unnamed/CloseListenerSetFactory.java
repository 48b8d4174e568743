// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CloseListenerSetFactory implements Provider {
    public CloseListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
