// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VisibilityListenerFactory implements Lazy {
    public VisibilityListenerFactory(VisibilityTrackerFactory visibilityTrackerFactory) {}
    public Object get() { return null; }
}
