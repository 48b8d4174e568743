// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class WidgetImpressionBindingFactory implements Lazy {
    public WidgetImpressionBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
