// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TrackerCloseBindingFactory implements Lazy {
    public TrackerCloseBindingFactory(EventModule eventModule, Lazy lazy) {}
    public Object get() { return null; }
}
