/*
 * Each call to get submits the shared DataTask instance to the given executor and returns the
 * future for its result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class DataTaskProvider implements AsyncProvider<ProvidedData> {
    public final ListeningExecutorService executor;

    public DataTaskProvider(ListeningExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<ProvidedData> get() {
        return executor.submit(DataTask.INSTANCE);
    }
}
