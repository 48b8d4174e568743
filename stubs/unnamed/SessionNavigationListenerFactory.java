// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionNavigationListenerFactory implements Provider {
    public SessionNavigationListenerFactory(SessionHelper sessionHelper, Provider provider) {}
    public Object get() { return null; }
}
