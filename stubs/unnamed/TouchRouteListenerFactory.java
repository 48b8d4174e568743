// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TouchRouteListenerFactory implements Provider {
    public TouchRouteListenerFactory(Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
