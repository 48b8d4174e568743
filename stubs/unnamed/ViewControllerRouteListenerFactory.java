// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewControllerRouteListenerFactory implements Provider {
    public ViewControllerRouteListenerFactory(Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
