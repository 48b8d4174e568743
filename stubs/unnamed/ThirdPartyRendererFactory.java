// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ThirdPartyRendererFactory<T> implements Lazy<T> {
    public ThirdPartyRendererFactory(Object value1, Object value2, Object value3, Object value4) {}
    public T get() { return null; }
}
