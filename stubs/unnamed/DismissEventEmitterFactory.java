// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class DismissEventEmitterFactory implements Lazy {
    public DismissEventEmitterFactory(SetProvider setProvider) {}
    public Object get() { return null; }
}
