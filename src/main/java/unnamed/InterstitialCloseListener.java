package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

// SdkInitializer's ad listener: when the interstitial closes, the screen goes on with the job the
// ad was shown before, and, if asked, the next ad is loaded for the next time.
public class InterstitialCloseListener extends AdListener {
    public SdkInitializer initializer;
    public boolean reload;

    public InterstitialCloseListener(SdkInitializer initializer, boolean reload) {
        this.initializer = initializer;
        this.reload = reload;
    }

    @Override
    public void onAdClosed() {
        SdkInitializer.launchCallback.launch();
        if (reload) {
            initializer.client.loadAd(new AdRequest.Builder().build());
        }
    }
}
