// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RequestHelper {
    public RequestHelper(RequestData requestData, SessionState sessionState, NavigationListenerSet navigationListenerSet, VisibilityListenerSet visibilityListenerSet, ChainLink chainLink, NameSource nameSource) {}
}
