// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ClickEventEmitterFactory implements Lazy {
    public ClickEventEmitterFactory(SetProvider setProvider) {}
    public Object get() { return null; }
}
