// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScreenInfoFactory implements Provider {
    public ScreenInfoFactory(ScreenModule screenModule) {}
    public Object get() { return null; }
}
