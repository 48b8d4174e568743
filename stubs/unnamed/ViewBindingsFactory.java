// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewBindingsFactory implements Lazy {
    public ViewBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
