// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CloseTrackerFactory implements Lazy {
    public static CloseTrackerFactory INSTANCE;
    public Object get() { return null; }
}
