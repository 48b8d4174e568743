// Stand-in for Google Mobile Ads' UnifiedNativeAd (before 20.0), under the name the app's code uses.
package unnamed;

public abstract class FetchedNativeAd {
    public interface OnLoadedListener {
        void onAdFetched(FetchedNativeAd nativeAd);
    }

    public abstract String getHeadline();
}
