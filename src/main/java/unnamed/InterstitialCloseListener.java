package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

// InterstitialAdHelper's ad listener: when the interstitial closes, the screen goes on with the job
// the ad was shown before, and, if asked, the next ad is loaded for the next time.
public class InterstitialCloseListener extends AdListener {
    public InterstitialAdHelper adHelper;
    public boolean reload;

    public InterstitialCloseListener(InterstitialAdHelper adHelper, boolean reload) {
        this.adHelper = adHelper;
        this.reload = reload;
    }

    @Override
    public void onAdClosed() {
        // launchCallback is static, so this runs the callback from the latest show() of any
        // helper; it must be set before a close.
        InterstitialAdHelper.launchCallback.launch();
        if (reload) {
            // The next ad starts loading only after the callback has run.
            adHelper.client.loadAd(new AdRequest.Builder().build());
        }
    }
}
