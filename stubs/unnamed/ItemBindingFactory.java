// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ItemBindingFactory implements Lazy {
    public ItemBindingFactory(SessionHelper sessionHelper, Lazy lazy) {}
    public Object get() { return null; }
}
