// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class StageMonitorFactory implements Lazy {
    public StageMonitorFactory(Lazy lazy, ProviderMap providerMap) {}
    public Object get() { return null; }
}
