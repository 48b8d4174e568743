// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VisibilityOpenBindingFactory implements Lazy {
    public VisibilityOpenBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
