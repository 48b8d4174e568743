// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ErrorConverter {
    public static AdError toError(Throwable throwable) { return null; }
}
