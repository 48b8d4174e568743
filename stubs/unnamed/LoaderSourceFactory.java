// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LoaderSourceFactory implements Lazy {
    public LoaderSourceFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
