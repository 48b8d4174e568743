// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionTimerFactory implements Lazy {
    public SessionTimerFactory(Lazy lazy1, Lazy lazy2, ClientUserState clientUserState) {}
    public Object get() { return null; }
}
