// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ShowBindingsFactory implements Lazy {
    public ShowBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
