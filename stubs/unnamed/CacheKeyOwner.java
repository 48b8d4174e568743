// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CacheKeyOwner {
    public Object cachedRequest;
    public Object buildRequest() { return null; }
}
