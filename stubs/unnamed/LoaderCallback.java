// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LoaderCallback {
    public void onLoadFailed() {}
    public void onLoaded(LoadedAd loadedAd) {}
}
