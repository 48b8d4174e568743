// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NavigationMonitorResumeListenersFactory implements Provider {
    public NavigationMonitorResumeListenersFactory(Provider provider) {}
    public Object get() { return null; }
}
