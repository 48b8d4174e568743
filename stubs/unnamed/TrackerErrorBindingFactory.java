// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TrackerErrorBindingFactory implements Lazy {
    public TrackerErrorBindingFactory(EventModule eventModule, Lazy lazy) {}
    public Object get() { return null; }
}
