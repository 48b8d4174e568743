// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class WidgetLifecycleBindingFactory implements Lazy {
    public WidgetLifecycleBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
