// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LoadCoordinatorRouterListenerFactory implements Provider {
    public LoadCoordinatorRouterListenerFactory(ScreenModule screenModule, Provider provider) {}
    public Object get() { return null; }
}
