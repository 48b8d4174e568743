// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorModuleFactory implements Lazy {
    public ExecutorModuleFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
