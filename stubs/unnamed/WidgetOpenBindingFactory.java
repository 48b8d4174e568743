// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class WidgetOpenBindingFactory implements Lazy {
    public WidgetOpenBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
