// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class KeySourceFactory implements Lazy {
    public KeySourceFactory(Lazy lazy) {}
    public Object get() { return null; }
}
