// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ApplicationSourceFactory implements Lazy {
    public ApplicationSourceFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
