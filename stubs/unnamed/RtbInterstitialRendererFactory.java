// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RtbInterstitialRendererFactory implements Lazy {
    public RtbInterstitialRendererFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3, RtbCacheFactory rtbCacheFactory) {}
    public Object get() { return null; }
}
