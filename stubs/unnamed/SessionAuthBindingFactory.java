// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionAuthBindingFactory implements Lazy {
    public SessionAuthBindingFactory(SessionHelper sessionHelper, Lazy lazy) {}
    public Object get() { return null; }
}
