// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CustomRendererFactory<T> implements Lazy<T> {
    public CustomRendererFactory(Object value1, Object value2, Object value3, Object value4) {}
    public T get() { return null; }
}
