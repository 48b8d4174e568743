// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class DisposeBindingsFactory implements Lazy {
    public DisposeBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
