// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class DeferredValueFactory implements Lazy {
    public DeferredValueFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
