// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorExitBindingsFactory implements Lazy {
    public ExecutorExitBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
