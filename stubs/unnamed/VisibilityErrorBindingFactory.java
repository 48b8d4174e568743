// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VisibilityErrorBindingFactory implements Lazy {
    public VisibilityErrorBindingFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
