/*
 * Fallback applied when fetching a cache key fails: it logs the failure, then stores a new request
 * built by the owner, with no cache key, as the owner's cached request and returns it.
 */
package unnamed;

import com.google.common.base.Function;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class LegacyFlowFallback implements Function {
    public final CacheKeyOwner owner;

    public LegacyFlowFallback(CacheKeyOwner owner) {
        this.owner = owner;
    }

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object failure) {
        // The input must be a RequestFailure, or the cast throws a ClassCastException.
        Logger.logFailure("", (RequestFailure)failure);
        Logger.warn("Failed to get a cache key, reverting to legacy flow.");
        this.owner.cachedRequest = new CachedRequest(null, this.owner.buildRequest(), null);
        return this.owner.cachedRequest;
    }
}
