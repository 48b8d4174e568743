// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdAdapterFactory implements Lazy {
    public AdAdapterFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3) {}
    public Object get() { return null; }
}
