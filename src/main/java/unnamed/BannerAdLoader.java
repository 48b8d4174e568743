package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

// A banner at the foot of a screen, in the layout the screen gives it.
public class BannerAdLoader {
    public AdView adView;

    // The flag is true on the main screen and false on the lists; nothing in the sources says
    // what it switches, so every screen gets the same banner.
    public BannerAdLoader(Context context, LinearLayout container, boolean isMainScreen) {
        // BANNER_HEIGHT_50 asks for a banner 50dp tall that fills the container's width.
        adView = new AdView(context, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.loadAd();
    }

    /**
     * Releases the ad view's resources; call it when the owning screen is destroyed.
     */
    public void destroy() {
        adView.destroy();
    }
}
