// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RtbAdapterFactory implements Lazy {
    public RtbAdapterFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
