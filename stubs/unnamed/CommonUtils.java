// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CommonUtils {
    public static void checkNotNull(Object value, String s) {}
}
