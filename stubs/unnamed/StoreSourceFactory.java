// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class StoreSourceFactory implements Lazy {
    public StoreSourceFactory(Empties empties, Lazy lazy) {}
    public Object get() { return null; }
}
