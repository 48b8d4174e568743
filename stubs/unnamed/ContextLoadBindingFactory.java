// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ContextLoadBindingFactory implements Lazy {
    public ContextLoadBindingFactory(SessionHelper sessionHelper, Lazy lazy) {}
    public Object get() { return null; }
}
