// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorVideoBindingsFactory implements Lazy {
    public ExecutorVideoBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
