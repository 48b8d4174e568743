// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class MuteListenerSetFactory implements Provider {
    public MuteListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
