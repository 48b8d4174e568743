// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LoadMonitorFactory implements Provider {
    public LoadMonitorFactory(Provider provider) {}
    public Object get() { return null; }
}
