// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExposureEventEmitterFactory implements Lazy {
    public ExposureEventEmitterFactory(SetProvider setProvider) {}
    public Object get() { return null; }
}
