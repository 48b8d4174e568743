// Stand-in for Facebook Audience Network's NativeAdView (never reached: no ad loads).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type { HEIGHT_300, HEIGHT_400 }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        // This returns a blank view, while the SDK renders the ad.
        return new View(context);
    }
}
