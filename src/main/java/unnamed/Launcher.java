package unnamed;

// What to do once an interstitial is closed, or at once when none is shown.
public interface Launcher {
    /**
     * Called on the ad's close, so it may run long after show().
     */
    void launch();
}
