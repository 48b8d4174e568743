// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ListSourceFactory implements Lazy {
    public ListSourceFactory(Empties empties, Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
