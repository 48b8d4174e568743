// Stand-in for Facebook Audience Network's AudienceNetworkAds: no SDK to start, and no process of its own.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
