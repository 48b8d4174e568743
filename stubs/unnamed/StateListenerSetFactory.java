// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class StateListenerSetFactory implements Provider {
    public StateListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
