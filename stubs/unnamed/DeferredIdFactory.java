// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class DeferredIdFactory implements Lazy {
    public DeferredIdFactory(Lazy lazy1, Lazy lazy2, Empties empties) {}
    public Object get() { return null; }
}
