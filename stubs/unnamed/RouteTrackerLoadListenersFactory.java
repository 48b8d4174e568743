// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RouteTrackerLoadListenersFactory implements Provider {
    public RouteTrackerLoadListenersFactory(ScreenModule screenModule, Provider provider) {}
    public Object get() { return null; }
}
