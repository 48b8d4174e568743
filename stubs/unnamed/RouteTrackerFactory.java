// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RouteTrackerFactory implements Provider {
    public RouteTrackerFactory(Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
