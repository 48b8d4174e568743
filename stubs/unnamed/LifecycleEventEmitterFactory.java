// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LifecycleEventEmitterFactory implements Lazy {
    public LifecycleEventEmitterFactory(ScreenModule screenModule, SetProvider setProvider) {}
    public Object get() { return null; }
}
