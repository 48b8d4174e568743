// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class FailureListenerSetFactory implements Provider {
    public FailureListenerSetFactory(Provider provider1, ProviderSet providerSet, Provider provider2) {}
    public Object get() { return null; }
}
