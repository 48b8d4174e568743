// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class WindowTrackerFactory implements Lazy {
    public WindowTrackerFactory(WindowInfoFactory windowInfoFactory) {}
    public Object get() { return null; }
}
