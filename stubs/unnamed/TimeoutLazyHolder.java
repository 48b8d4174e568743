// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TimeoutLazyHolder {
    public static TimeoutLazyHolder INSTANCE;
}
