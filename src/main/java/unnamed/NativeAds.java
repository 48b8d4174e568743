/*
 * Loads one native ad per call and acts on its outcome through a listener: once the ad loads, the
 * promo image is hidden and a rendered ad view is added to the container, and on an error the
 * whole ad panel is hidden instead. The two public entry points differ only in the template height
 * they pass to show.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

// Fills a list's ad row (native_template_list): the ad goes into the container in place of the
// promo image; when none comes the row's ad panel is hidden.
public class NativeAds {
    /**
     * Uses the HEIGHT_300 template.
     */
    public static void showSmall(Context context, FrameLayout container, ImageView promoImage, LinearLayout adsLayout) {
        show(context, container, promoImage, adsLayout, NativeAdView.Type.HEIGHT_300);
    }

    /**
     * Uses the HEIGHT_400 template.
     */
    public static void showLarge(Context context, FrameLayout container, ImageView promoImage, LinearLayout adsLayout) {
        show(context, container, promoImage, adsLayout, NativeAdView.Type.HEIGHT_400);
    }

    /**
     * Each call makes its own NativeAd, and the listener holds the passed views, so the answer
     * changes whichever row owns those views when it arrives.
     */
    public static void show(final Context context, final FrameLayout container, final ImageView promoImage,
                            final LinearLayout adsLayout, final NativeAdView.Type type) {
        final NativeAd nativeAd = new NativeAd(context, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                promoImage.setVisibility(View.GONE);
                // addView appends, so two loaded ads on one container would both be added.
                container.addView(NativeAdView.render(context, nativeAd, type));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                adsLayout.setVisibility(View.GONE);
            }

            // Clicks, impressions and media downloads need no handling here.
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }
}
