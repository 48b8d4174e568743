/*
 * Supplies a new AdPipeline on every get() call. Its request queue, executor, clock and source are
 * resolved from four Lazy holders only at that moment, so building the factory fetches none of
 * them.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class AdFactory<AdT> implements Provider {
    public final Lazy<AdClock> adClockProvider;

    public final Lazy<AdSource<AdT>> adSourceProvider;
    public final Lazy<RequestQueue> requestQueueProvider;
    public final Lazy<ListeningExecutorService> executorProvider;

    public AdFactory(final Lazy<RequestQueue> requestQueueProvider, final Lazy<ListeningExecutorService> executorProvider, final Lazy<AdClock> adClockProvider, final Lazy<AdSource<AdT>> adSourceProvider) {
        this.requestQueueProvider = requestQueueProvider;
        this.executorProvider = executorProvider;
        this.adClockProvider = adClockProvider;
        this.adSourceProvider = adSourceProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed in pipeline order (queue, executor, clock, source), which differs
        // from the constructor's parameter order.
        return new AdPipeline<>(this.requestQueueProvider.get(), this.executorProvider.get(), this.adClockProvider.get(), this.adSourceProvider.get());
    }
}
