// Stand-in for a Google Mobile Ads internal.
package unnamed;

public interface AdStatusListener {
    void onAdFailedToLoad(AdError adError);
    void onAdLoaded();
}
