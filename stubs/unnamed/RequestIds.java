// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RequestIds {
    public static String requestId() { return null; }
}
