package unnamed;

import android.content.Context;

// The screens' second interstitial, tried when the first is not the one to show; it loads and
// shows the same way.
public class AlternateInterstitialAdHelper extends InterstitialAdHelper {
    /**
     * All four arguments go straight to InterstitialAdHelper; nothing here changes its behaviour.
     */
    public AlternateInterstitialAdHelper(Context context, boolean reload, String fbPlacementId, String admobId) {
        super(context, reload, fbPlacementId, admobId);
    }
}
