// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class EventHandlerFactory implements Lazy {
    public EventHandlerFactory(HostModule hostModule, Lazy lazy) {}
    public Object get() { return null; }
}
