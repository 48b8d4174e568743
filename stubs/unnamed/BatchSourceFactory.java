// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class BatchSourceFactory implements Lazy {
    public BatchSourceFactory(Empties empties, Lazy lazy) {}
    public Object get() { return null; }
}
