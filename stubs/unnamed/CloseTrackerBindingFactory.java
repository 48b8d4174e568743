// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CloseTrackerBindingFactory implements Lazy {
    public CloseTrackerBindingFactory(Lazy lazy) {}
    public Object get() { return null; }
}
