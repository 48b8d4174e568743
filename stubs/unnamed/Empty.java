// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class Empty {
    public static TaskExecutor executor() { return null; }
}
