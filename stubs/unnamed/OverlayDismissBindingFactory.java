// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class OverlayDismissBindingFactory implements Lazy {
    public OverlayDismissBindingFactory(ScreenModule screenModule, Lazy lazy) {}
    public Object get() { return null; }
}
