// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionController {
    public SessionController(Object value1, SessionState sessionState, LoadEventEmitter loadEventEmitter, LifecycleEventEmitter lifecycleEventEmitter, Object value2, Localizer localizer) {}
}
