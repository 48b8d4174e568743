// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TrackerVideoBindingFactory implements Lazy {
    public TrackerVideoBindingFactory(EventModule eventModule, Lazy lazy) {}
    public Object get() { return null; }
}
