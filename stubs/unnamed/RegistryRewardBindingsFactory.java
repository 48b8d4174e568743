// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RegistryRewardBindingsFactory implements Lazy {
    public RegistryRewardBindingsFactory(NetworkHolder networkHolder, Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
