// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VisibilityCloseBindingFactory implements Lazy {
    public VisibilityCloseBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
