// Stand-in for a Google Mobile Ads internal.
package unnamed;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdClosed();
    void onRewardedVideoAdLoaded();
    void onRewardedVideoAdOpened();
    void onRewardedVideoAdStarted();
    void onRewardedVideoCompleted();
    void onRewardedVideoError(RewardedVideoInfo rewardedVideoInfo, String s1, String s2);
}
