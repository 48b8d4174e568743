// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewTrackerLifecycleBindingFactory implements Lazy {
    public ViewTrackerLifecycleBindingFactory(ScreenModule screenModule, Lazy lazy) {}
    public Object get() { return null; }
}
