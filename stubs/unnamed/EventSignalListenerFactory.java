// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class EventSignalListenerFactory implements Lazy {
    public EventSignalListenerFactory(HostModule hostModule, Lazy lazy) {}
    public Object get() { return null; }
}
