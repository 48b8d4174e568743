// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class HostViewFactory implements Lazy {
    public HostViewFactory(HostModule hostModule) {}
    public Object get() { return null; }
}
