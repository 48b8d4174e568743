// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RouterHostFactory implements Lazy {
    public RouterHostFactory(Lazy lazy) {}
    public Object get() { return null; }
}
