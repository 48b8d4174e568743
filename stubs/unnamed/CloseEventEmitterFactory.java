// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CloseEventEmitterFactory implements Lazy {
    public CloseEventEmitterFactory(SetProvider setProvider) {}
    public Object get() { return null; }
}
