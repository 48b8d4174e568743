// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class MessageBindingsFactory implements Lazy {
    public MessageBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
