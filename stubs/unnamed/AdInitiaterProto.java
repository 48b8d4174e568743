// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdInitiaterProto {
    public static enum AdInitiater {
        BANNER, INTERSTITIAL, AD_LOADER, AD_INITIATER_UNSPECIFIED, REWARD_BASED_VIDEO_AD;
    }
}
