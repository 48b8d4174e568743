// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TrackerListenerFactory implements Lazy {
    public TrackerListenerFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
