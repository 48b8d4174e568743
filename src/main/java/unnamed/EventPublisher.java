/*
 * Wraps each result's request id and data in a ResultAction and passes it to the inherited
 * dispatch while holding this object's lock.
 */
package unnamed;

import java.util.Set;

public final class EventPublisher extends ListenerSet<ResultListener> implements StringCallback {
    public EventPublisher(Set<Binding<ResultListener>> set) {
        super(set);
    }

    @Override
    public final synchronized void onResult(String requestId, String data) {
        dispatch(new ResultAction(requestId, data));
    }
};
