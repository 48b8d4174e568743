// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class HostSourceFactory implements Lazy {
    public HostSourceFactory(Lazy lazy1, Empties empties, Lazy lazy2) {}
    public Object get() { return null; }
}
