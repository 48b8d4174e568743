// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ConfigRewardListenersFactory implements Provider {
    public ConfigRewardListenersFactory(Provider provider1, Provider provider2, Provider provider3) {}
    public Object get() { return null; }
}
