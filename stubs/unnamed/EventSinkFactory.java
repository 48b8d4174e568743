// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class EventSinkFactory implements Lazy {
    public EventSinkFactory(Lazy lazy) {}
    public Object get() { return null; }
}
