/*
 * Acts as a Guava AsyncFunction over a request. For each part of the request body, in body order,
 * it passes the part's value to the handler registered under that part's key, then returns the
 * request itself.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

public final class HandlerDispatcher
    implements AsyncFunction {

    public Map<String, RequestHandler> handlers;

    public HandlerDispatcher(final Map<String, RequestHandler> handlers) {
        this.handlers = handlers;
    }

    @Override
    public final ListenableFuture apply(final Object data)
        throws Exception {
        final RequestData request = (RequestData) data;

        for (final RequestPart part : request.body.parts) {
            // Parts with no registered key are skipped. A handler exception propagates out of
            // apply, so the parts after it are not handled.
            if (this.handlers.containsKey(part.key)) {
                final RequestHandler handler = this.handlers.get(part.key);
                handler.handle(part.value);
            }
        }
        // The returned future is already complete and carries the same request.
        return Futures.immediateFuture(request);
    }
}
