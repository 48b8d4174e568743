// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionFactory implements Lazy {
    public SessionFactory(SessionModule sessionModule, Lazy lazy, ClientIdentifierFactory clientIdentifierFactory) {}
    public Object get() { return null; }
}
