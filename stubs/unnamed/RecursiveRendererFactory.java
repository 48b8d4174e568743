// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RecursiveRendererFactory implements Lazy {
    public RecursiveRendererFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3, ExecutorModuleFactory executorModuleFactory) {}
    public Object get() { return null; }
}
