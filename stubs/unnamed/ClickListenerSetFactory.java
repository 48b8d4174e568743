// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ClickListenerSetFactory implements Lazy {
    public ClickListenerSetFactory(ExecutorModule executorModule, ProviderSet providerSet) {}
    public Object get() { return null; }
}
