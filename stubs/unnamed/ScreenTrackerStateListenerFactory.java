// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScreenTrackerStateListenerFactory implements Provider {
    public ScreenTrackerStateListenerFactory(ScreenModule screenModule, Provider provider) {}
    public Object get() { return null; }
}
