// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class OpenEventEmitterFactory implements Lazy {
    public OpenEventEmitterFactory(SetProvider setProvider) {}
    public Object get() { return null; }
}
