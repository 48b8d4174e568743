// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RewardListenerSetFactory implements Provider, Lazy {
    public RewardListenerSetFactory(Lazy lazy, ProviderSet providerSet, Provider provider) {}
    public RewardListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
