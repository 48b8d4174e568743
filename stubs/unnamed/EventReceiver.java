// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class EventReceiver {
    public void receive(EventProto eventProto) {}
    public void onEvent(EventPayload eventPayload) {}
}
