// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class DispatchListenerFactory implements Lazy {
    public DispatchListenerFactory(HostModule hostModule, Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
