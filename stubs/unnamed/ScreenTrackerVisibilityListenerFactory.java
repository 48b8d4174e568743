// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScreenTrackerVisibilityListenerFactory implements Provider {
    public ScreenTrackerVisibilityListenerFactory(ScreenModule screenModule, Provider provider) {}
    public Object get() { return null; }
}
