// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RouteListenerSetFactory implements Provider {
    public RouteListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
