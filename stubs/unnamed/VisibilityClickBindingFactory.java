// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VisibilityClickBindingFactory implements Lazy {
    public VisibilityClickBindingFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
