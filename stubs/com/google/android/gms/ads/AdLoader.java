// Stand-in for Google Mobile Ads' AdLoader (before 20.0): no ad ever loads, loadAd() reports no
// fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    public AdListener adListener;

    public static class Builder {
        public AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped here, so no native ad is ever delivered.
         */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            AdLoader loader = new AdLoader();
            loader.adListener = adListener;
            return loader;
        }
    }

    // Answers later on the main thread, as the SDK does.
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper())
                .post(() -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }
}
