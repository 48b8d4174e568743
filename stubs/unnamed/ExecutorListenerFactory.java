// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorListenerFactory implements Lazy {
    public ExecutorListenerFactory(HostModule hostModule, Lazy lazy) {}
    public Object get() { return null; }
}
