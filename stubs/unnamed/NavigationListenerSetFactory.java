// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NavigationListenerSetFactory implements Provider {
    public NavigationListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
