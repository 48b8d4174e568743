// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ListenerRegistryFactory implements Lazy {
    public ListenerRegistryFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
