// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorCloseBindingsFactory implements Lazy {
    public ExecutorCloseBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
