/*
 * Callbacks for a rewarded video ad being loaded, failing, shown, closed, clicked and completed.
 */
package unnamed;

public interface RewardedVideoListener {
    void onAdLoaded();

    void onAdFailed(AdError sdkError, String adTechLabel, String adTechMessage);

    void onAdShown();

    void onAdClosed();

    void onAdClicked();

    void onRewardedVideoCompleted();
}
