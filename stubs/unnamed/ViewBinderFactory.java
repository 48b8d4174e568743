// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewBinderFactory implements Lazy {
    public ViewBinderFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
