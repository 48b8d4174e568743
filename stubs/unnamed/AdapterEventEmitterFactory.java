// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdapterEventEmitterFactory implements Lazy {
    public AdapterEventEmitterFactory(SetProvider setProvider) {}
    public Object get() { return null; }
}
