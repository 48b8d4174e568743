// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class UsageMonitorFactory implements Lazy {
    public static UsageMonitorFactory create(UsageHelper usageHelper, Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4) { return null; }
    public Object get() { return null; }
}
