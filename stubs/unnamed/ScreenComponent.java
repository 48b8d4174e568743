// Stand-in for a Google Mobile Ads internal.
package unnamed;

public abstract class ScreenComponent {
    public abstract LoadEventEmitter getLoadEventEmitter();
    public abstract OpenEventEmitter getOpenEventEmitter();
    public abstract EventHub createEventHub();
    public abstract CompactEventHub createCompactEventHub();
    public abstract Screen getScreen();
}
