// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorOpenBindingsFactory implements Lazy {
    public ExecutorOpenBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
