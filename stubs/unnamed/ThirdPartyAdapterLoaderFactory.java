// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ThirdPartyAdapterLoaderFactory implements Lazy {
    public ThirdPartyAdapterLoaderFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3, Empties empties) {}
    public Object get() { return null; }
}
