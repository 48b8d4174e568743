// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewControllerFactory implements Lazy, Provider {
    public ViewControllerFactory(Object value, Lazy lazy1, Lazy lazy2, Lazy lazy3) {}
    public static ViewControllerFactory create(Lazy lazy1, Provider provider1, Provider provider2, Lazy lazy2, AdViewFactory adViewFactory, Lazy lazy3) { return null; }
    public Object get() { return null; }
}
