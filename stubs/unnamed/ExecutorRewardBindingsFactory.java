// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorRewardBindingsFactory implements Lazy {
    public ExecutorRewardBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
