// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class MetricsEmitterFactory implements Lazy {
    public MetricsEmitterFactory(Lazy lazy) {}
    public Object get() { return null; }
}
