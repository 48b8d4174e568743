package unnamed;

import java.util.Map;

public final class HandlerDispatcher
    implements Dispatcher {

    public Map<String, RequestHandler> handlers;

    public HandlerDispatcher(final Map<String, RequestHandler> handlers) {
        this.handlers = handlers;
    }

    @Override
    public final Task dispatch(final Object data)
        throws Exception {
        // data must be a RequestData; anything else throws ClassCastException.
        final RequestData thread = (RequestData) data;

        for (final RequestPart part : thread.body.parts) {
            // Parts with no registered handler are skipped. Handlers run synchronously in part
            // order, and a thrown exception stops the loop.
            if (this.handlers.containsKey(part.key)) {
                final RequestHandler handler = this.handlers.get(part.key);
                handler.handle(part.value);
            }
        }
        // The returned task is already complete and carries the same request.
        return Tasks.completed(thread);
    }
}
