// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class WidgetFactory implements Lazy {
    public static WidgetFactory create(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, ViewFactory viewFactory, Lazy lazy5) { return null; }
    public Object get() { return null; }
}
