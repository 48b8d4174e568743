// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VisibilityTrackerFactory implements Lazy {
    public VisibilityTrackerFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3, ScreenMonitorFactory screenMonitorFactory) {}
    public Object get() { return null; }
}
