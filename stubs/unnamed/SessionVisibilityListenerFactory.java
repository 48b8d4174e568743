// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionVisibilityListenerFactory implements Provider {
    public SessionVisibilityListenerFactory(SessionHelper sessionHelper, Provider provider) {}
    public Object get() { return null; }
}
