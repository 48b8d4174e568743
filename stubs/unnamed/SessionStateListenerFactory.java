// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionStateListenerFactory implements Provider {
    public SessionStateListenerFactory(SessionHelper sessionHelper, Provider provider) {}
    public Object get() { return null; }
}
