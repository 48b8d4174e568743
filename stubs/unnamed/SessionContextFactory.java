// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionContextFactory implements Lazy {
    public SessionContextFactory(Lazy lazy1, Object value, Lazy lazy2) {}
    public Object get() { return null; }
}
