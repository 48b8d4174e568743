// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScreenFrameFactory implements Lazy {
    public ScreenFrameFactory(ScreenModule screenModule) {}
    public Object get() { return null; }
}
