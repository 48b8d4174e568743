// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NavigationMonitorFactory implements Provider {
    public NavigationMonitorFactory(Provider provider) {}
    public Object get() { return null; }
}
