// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class EventListSourceFactory implements Lazy {
    public EventListSourceFactory(Empties empties, Lazy lazy) {}
    public Object get() { return null; }
}
