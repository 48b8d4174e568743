// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NetworkHolderProvider {
    public static NetworkInfo networkInfo(Object value) { return null; }
}
