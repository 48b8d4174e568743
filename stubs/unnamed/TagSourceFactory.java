// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TagSourceFactory implements Lazy {
    public TagSourceFactory(Lazy lazy) {}
    public Object get() { return null; }
}
