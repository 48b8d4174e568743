/*
 * Wraps one interstitial ad. The constructor creates it, sets its unit id, starts loading and
 * attaches a close listener. isReady reports whether it has loaded, and show displays it after
 * saving a launch callback in a static field.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdHelper {
    public InterstitialAd client;
    public Context context;
    public static Launcher launchCallback;

    // Constructor to initialize the ad module
    public InterstitialAdHelper(Context context, boolean isFirstPackage, String setStartIOValue, String itunId) {
        this.context = context;
        client = new InterstitialAd(context);
        client.setAdUnitId(itunId);
        client.loadAd(new AdRequest.Builder().build());
        client.setAdListener(new InterstitialCloseListener(this, isFirstPackage));
    }

    /**
     * Any exception thrown by the ad client is printed and treated as not ready.
     */
    public boolean isReady() {
        try {
            return client != null && client.isLoaded();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void show(Launcher launchCallback) {
        // The field is static, so every helper shares one callback and each call to show replaces
        // the one saved before.
        this.launchCallback = launchCallback;
        try {
            // If the ad has not loaded yet, nothing is displayed, but the callback saved above
            // stays stored.
            if (client != null && client.isLoaded()) {
                client.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
