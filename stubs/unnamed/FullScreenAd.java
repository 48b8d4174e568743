// Stand-in for Google Mobile Ads' InterstitialAd (before 20.0), under the name the app's code
// uses: no ad ever loads, so isLoaded() stays false and no ad event comes.
package unnamed;

import android.content.Context;

public class FullScreenAd {
    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequestSpec request) {
    }

    public void setAdListener(AdFailureListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
