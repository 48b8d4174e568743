/*
 * Turns the configured ad format string into an AdInitiater enum value for injection, first
 * through an integer code and then through a constant. A format it does not recognise yields
 * AD_INITIATER_UNSPECIFIED rather than an error.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class AdFormatProvider implements Provider {
    public final AdFormatConfig config;

    public AdFormatProvider(AdFormatConfig config) {
        this.config = config;
    }

    @Override
    public final Object get() {
        AdInitiaterProto.AdInitiater initiater;
        String format = this.config.adFormat;
        int c;
        // Matching is exact and case-sensitive, so "banner" gets code -1; a null adFormat makes
        // this switch throw NullPointerException.
        switch (format) {
            case "NATIVE":
                c = 2;
                break;
            case "INTERSTITIAL":
                c = 1;
                break;
            case "REWARDED":
                c = 3;
                break;
            case "BANNER":
                c = 0;
                break;
            default:
                c = -1;
                break;
        }
        if (c == 0) {
            initiater = AdInitiaterProto.AdInitiater.BANNER;
        } else if (c == 1) {
            initiater = AdInitiaterProto.AdInitiater.INTERSTITIAL;
        } else if (c == 2) {
            // Code 2 comes from "NATIVE", which maps to AD_LOADER.
            initiater = AdInitiaterProto.AdInitiater.AD_LOADER;
        } else if (c != 3) {
            initiater = AdInitiaterProto.AdInitiater.AD_INITIATER_UNSPECIFIED;
        } else {
            initiater = AdInitiaterProto.AdInitiater.REWARD_BASED_VIDEO_AD;
        }
        Preconditions.checkNotNull(initiater, "Cannot return null from a non-@Nullable @Provides method");
        return initiater;
    }
}
