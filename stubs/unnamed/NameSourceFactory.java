// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NameSourceFactory implements Lazy {
    public NameSourceFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
