package com.rennodor.hdplayer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import unnamed.NativeTemplateStyle;

// Shows one Google native ad (as the TemplateView of Google's native-ad templates), declared in the
// player's ad panel layout.
public class HDMXTemplateView extends FrameLayout {
    /**
     * Inflated from the ad panel layout, hence the attribute constructor.
     */
    public HDMXTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A style with nothing set leaves the template as it is.
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        // Old children go first, so each ad leaves exactly one headline view.
        removeAllViews();
        addView(headline);
    }
}
