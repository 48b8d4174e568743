// Stand-in for a Google Mobile Ads internal.
package unnamed;

public interface CacheKeyCallback {
    Object onCacheKeyFailure(Object value);
}
