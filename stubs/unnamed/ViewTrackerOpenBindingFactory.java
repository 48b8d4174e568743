// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewTrackerOpenBindingFactory implements Lazy {
    public ViewTrackerOpenBindingFactory(ScreenModule screenModule, Lazy lazy) {}
    public Object get() { return null; }
}
