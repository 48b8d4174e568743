// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorErrorBindingsFactory implements Lazy {
    public ExecutorErrorBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
