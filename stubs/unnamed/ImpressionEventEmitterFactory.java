// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ImpressionEventEmitterFactory implements Lazy {
    public ImpressionEventEmitterFactory(SetProvider setProvider) {}
    public Object get() { return null; }
}
