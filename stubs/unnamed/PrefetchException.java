// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class PrefetchException extends Exception {
    public PrefetchException(String s) {}
}
