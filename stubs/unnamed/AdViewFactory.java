// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdViewFactory implements Provider, Lazy {
    public AdViewFactory(Object value) {}
    public Object get() { return null; }
}
