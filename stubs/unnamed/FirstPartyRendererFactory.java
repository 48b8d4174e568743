// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class FirstPartyRendererFactory implements Lazy {
    public FirstPartyRendererFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5, Lazy lazy6) {}
    public Object get() { return null; }
}
