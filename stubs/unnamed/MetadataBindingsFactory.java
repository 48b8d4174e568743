// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class MetadataBindingsFactory implements Lazy {
    public MetadataBindingsFactory(ExecutorModule executorModule) {}
    public Object get() { return null; }
}
