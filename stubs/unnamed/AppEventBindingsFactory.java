// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AppEventBindingsFactory implements Lazy {
    public AppEventBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
