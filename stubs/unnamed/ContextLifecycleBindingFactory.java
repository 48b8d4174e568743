// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ContextLifecycleBindingFactory implements Lazy {
    public ContextLifecycleBindingFactory(SessionHelper sessionHelper, Lazy lazy) {}
    public Object get() { return null; }
}
