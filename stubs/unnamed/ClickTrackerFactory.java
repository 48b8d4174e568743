// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ClickTrackerFactory implements Lazy {
    public ClickTrackerFactory(Lazy lazy) {}
    public Object get() { return null; }
}
