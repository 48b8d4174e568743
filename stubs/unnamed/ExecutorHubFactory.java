// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorHubFactory implements Lazy {
    public ExecutorHubFactory(Lazy lazy) {}
    public Object get() { return null; }
}
