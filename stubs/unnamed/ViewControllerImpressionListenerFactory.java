// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewControllerImpressionListenerFactory implements Provider {
    public ViewControllerImpressionListenerFactory(Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
