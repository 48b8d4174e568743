/*
 * Action that casts its target to EventReceiver and passes it the EventProto given at
 * construction; any other target type throws ClassCastException.
 */
package unnamed;

public final class DataDispatcher implements ReceiverAction {
    public final EventProto data;

    public DataDispatcher(EventProto data) {
        this.data = data;
    }

    @Override
    public final void applyTo(Object obj) {
        EventReceiver receiver = (EventReceiver) obj;
        receiver.receive(this.data);
    }
}
