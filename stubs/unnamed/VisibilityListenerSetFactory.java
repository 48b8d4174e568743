// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VisibilityListenerSetFactory implements Provider {
    public VisibilityListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
