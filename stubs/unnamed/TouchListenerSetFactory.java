// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TouchListenerSetFactory implements Provider {
    public TouchListenerSetFactory(ProviderSet providerSet, Provider provider) {}
    public Object get() { return null; }
}
