package unnamed;

/**
 * A {@link Consumer} that passes a stored {@link EventPayload} to an {@link EventReceiver}.
 */
public final class EventConsumer implements Consumer {
    public final EventPayload value;

    public EventConsumer(EventPayload value) {
        this.value = value;
    }

    /**
     * The argument must be an EventReceiver, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object consumer) {
        ((EventReceiver) consumer).onEvent(value);
    }
}
