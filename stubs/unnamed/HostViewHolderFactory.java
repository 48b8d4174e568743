// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class HostViewHolderFactory implements Lazy {
    public HostViewHolderFactory(HostModule hostModule) {}
    public Object get() { return null; }
}
