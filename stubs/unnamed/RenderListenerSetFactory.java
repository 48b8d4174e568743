// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RenderListenerSetFactory implements Provider {
    public RenderListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
