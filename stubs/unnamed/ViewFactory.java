// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewFactory implements Lazy {
    public ViewFactory(ScreenModule screenModule) {}
    public Object get() { return null; }
}
