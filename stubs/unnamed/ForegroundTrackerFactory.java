// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ForegroundTrackerFactory implements Lazy {
    public static ForegroundTrackerFactory INSTANCE;
    public Object get() { return null; }
}
