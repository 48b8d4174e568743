// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CachedRequest {
    public CachedRequest(Object value1, Object value2, Object value3) {}
}
