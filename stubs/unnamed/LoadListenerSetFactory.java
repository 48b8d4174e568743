// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LoadListenerSetFactory implements Provider, Lazy {
    public LoadListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
