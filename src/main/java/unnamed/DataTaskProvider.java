package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class DataTaskProvider implements AsyncProvider<ProvidedData> {
    public final ListeningExecutorService client;

    public DataTaskProvider(ListeningExecutorService client) {
        this.client = client;
    }

    /**
     * Each call submits DataTask.INSTANCE again; results are not shared between calls.
     */
    @Override
    public final ListenableFuture<ProvidedData> get() {
        return client.submit(DataTask.INSTANCE);
    }
}
