// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RendererFactory implements Lazy {
    public RendererFactory(ScreenModule screenModule) {}
    public Object get() { return null; }
}
