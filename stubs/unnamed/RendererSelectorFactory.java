// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RendererSelectorFactory<T> implements Lazy<T> {
    public RendererSelectorFactory(Object value) {}
    public T get() { return null; }
}
