// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ImpressionListenerSetFactory implements Provider {
    public ImpressionListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
