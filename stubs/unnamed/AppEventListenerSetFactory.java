// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AppEventListenerSetFactory implements Provider {
    public AppEventListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
