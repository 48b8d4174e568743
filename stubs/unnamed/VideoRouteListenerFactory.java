// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VideoRouteListenerFactory implements Provider {
    public VideoRouteListenerFactory(Provider provider1, Provider provider2) {}
    public Object get() { return null; }
}
