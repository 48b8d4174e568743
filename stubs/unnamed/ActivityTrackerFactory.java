// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ActivityTrackerFactory implements Lazy {
    public ActivityTrackerFactory(Lazy lazy) {}
    public static Object provide(Object value) { return null; }
    public Object get() { return null; }
}
