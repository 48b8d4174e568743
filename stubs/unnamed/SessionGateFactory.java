// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionGateFactory implements Lazy {
    public SessionGateFactory(HostModule hostModule, Lazy lazy) {}
    public Object get() { return null; }
}
