// Stand-in for a Google Mobile Ads internal.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalSource<T> {
    ListenableFuture<T> load();
}
