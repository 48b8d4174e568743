// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ViewSourceFactory implements Lazy {
    public ViewSourceFactory(Lazy lazy) {}
    public Object get() { return null; }
}
