// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RouterFactory implements Lazy {
    public RouterFactory(Lazy lazy) {}
    public Object get() { return null; }
}
