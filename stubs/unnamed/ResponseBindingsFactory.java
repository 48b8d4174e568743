// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ResponseBindingsFactory implements Lazy {
    public ResponseBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
