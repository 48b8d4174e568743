// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScreenVisibilityListenerFactory implements Provider {
    public ScreenVisibilityListenerFactory(ScreenModule screenModule, Lazy lazy1, Lazy lazy2, Provider provider, Lazy lazy3) {}
    public Object get() { return null; }
}
