// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class IdInfoFactory implements Lazy {
    public IdInfoFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
