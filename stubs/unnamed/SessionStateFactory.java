// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionStateFactory implements Lazy, Provider {
    public SessionStateFactory(Object value) {}
    public static SessionState provide(Object value) { return null; }
    public Object get() { return null; }
}
