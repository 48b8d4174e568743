// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class WidgetClickBindingFactory implements Lazy {
    public WidgetClickBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
