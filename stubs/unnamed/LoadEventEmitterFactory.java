// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LoadEventEmitterFactory implements Lazy {
    public LoadEventEmitterFactory(SetProvider setProvider) {}
    public Object get() { return null; }
}
