// Stand-in for a Google Mobile Ads internal.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdPrefetchLoader {
    ListenableFuture load(PrefetchRequest prefetchRequest, Object value, LoadConfig loadConfig);
}
