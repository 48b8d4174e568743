// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class DispatcherFactory implements Lazy {
    public DispatcherFactory(Lazy lazy1, Lazy lazy2) {}
    public DispatcherFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3, ScreenFactory screenFactory) {}
    public Object get() { return null; }
}
