// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorClickBindingsFactory implements Lazy {
    public ExecutorClickBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
