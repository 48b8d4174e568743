// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VisibilityEventEmitterFactory implements Lazy {
    public VisibilityEventEmitterFactory(SetProvider setProvider, Lazy lazy) {}
    public Object get() { return null; }
}
