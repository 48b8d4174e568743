// Stand-in for a Google Mobile Ads internal.
package unnamed;

public abstract class ComponentBase {
    public abstract NavigationListenerSet getNavigatorState();
    public abstract RouteListenerSet getRouteState();
    public abstract ListenerBundle createRequestHelper();
    public abstract SecondaryListenerBundle createAltRequestHelper();
    public abstract AdScheduler getScheduler();
    public abstract AdCoordinator createCoordinator();
    public abstract RouterListenerSet getRouter();
}
