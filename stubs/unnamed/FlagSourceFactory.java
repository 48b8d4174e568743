// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class FlagSourceFactory implements Lazy {
    public FlagSourceFactory(Empties empties, Lazy lazy) {}
    public Object get() { return null; }
}
