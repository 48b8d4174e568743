// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TrackerExitBindingFactory implements Lazy {
    public TrackerExitBindingFactory(EventModule eventModule, Lazy lazy) {}
    public Object get() { return null; }
}
