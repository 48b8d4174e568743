// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ListenerBundle {
    public ListenerBundle(ImpressionListenerSet impressionListenerSet, RouteListenerSet routeListenerSet, LoadListenerSet loadListenerSet, VisibilityListenerSet visibilityListenerSet, Object value, StateListenerSet stateListenerSet, CloseListenerSet closeListenerSet, PlaybackListenerSet playbackListenerSet, FailureListenerSet failureListenerSet) {}
}
