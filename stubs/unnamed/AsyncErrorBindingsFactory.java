// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AsyncErrorBindingsFactory implements Lazy {
    public AsyncErrorBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
