/*
 * Async step that takes a PrefetchResult. When both its request and its response are present, it
 * sends an in-memory storage EventProto through the request's event dispatcher, then returns the
 * loader's future for the response payload. An empty or partial result fails with
 * PrefetchException. Any throwable raised inside apply is rethrown unchanged through sneakyThrow,
 * so checked exceptions leave without being wrapped.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public final class PrefetchFunction implements AsyncFunction {
    public final LoadConfig config;
    public final AdPrefetchLoader loader;

    public PrefetchFunction(AdPrefetchLoader loader, LoadConfig config) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        try {
            PrefetchResult result = (PrefetchResult) obj;
            if (this.loader != null) {
                if (result != null) {
                    if (!(result.request == null || result.response == null)) {
                        EventProto.Builder eventBuilder = EventProto.newBuilder();
                        EventProto.StorageInfo.Builder storageBuilder = EventProto.StorageInfo.newBuilder();
                        storageBuilder.setType(EventProto.StorageType.IN_MEMORY);
                        // The storage details start from the default instance, so only the
                        // IN_MEMORY type is set.
                        storageBuilder.setDetails((EventProto.StorageDetails.Builder) EventProto.StorageDetails.DEFAULT_INSTANCE.toBuilder());
                        eventBuilder.setStorage(storageBuilder);
                        EventProto event = (EventProto) ((MessageLite) eventBuilder.build());
                        EventDispatcher dispatcher = result.request.params.eventDispatcher;
                        if (dispatcher != null) {
                            dispatcher.dispatch(new EventConsumer(event));
                            // The event is dispatched before load is called, so it is sent even if
                            // load then throws.
                            return this.loader.load(result.request, ((AdPrefetchResponse) result.response).payload, this.config);
                        }
                        throw null;
                    }
                }
                throw new PrefetchException("Empty prefetch");
            }
            // With no loader, throw null raises a NullPointerException, which the catch rethrows
            // like any other error.
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and a checked
        // exception passes through as is.
        throw (T) thrown;
    }
}
