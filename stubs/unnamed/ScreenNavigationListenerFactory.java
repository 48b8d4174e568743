// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScreenNavigationListenerFactory implements Provider {
    public ScreenNavigationListenerFactory(EventModule eventModule, ScreenListenerFactory screenListenerFactory) {}
    public Object get() { return null; }
}
