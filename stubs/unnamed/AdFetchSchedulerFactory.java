// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdFetchSchedulerFactory implements Lazy {
    public AdFetchSchedulerFactory(ExecutorModule executorModule, Lazy lazy, AdFetcherFactory adFetcherFactory) {}
    public Object get() { return null; }
}
