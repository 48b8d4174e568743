// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScreenListenerFactory implements Provider {
    public ScreenListenerFactory(ScreenInfoFactory screenInfoFactory) {}
    public Object get() { return null; }
}
