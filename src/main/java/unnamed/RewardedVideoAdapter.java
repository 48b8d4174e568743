/*
 * Rewarded video listener whose callbacks all do nothing, errors included, so every event passed
 * to it is discarded.
 */
package unnamed;

public final class RewardedVideoAdapter implements RewardedVideoAdListener {

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoCompleted() {
    }

    @Override
    public final void onRewardedVideoError(RewardedVideoInfo info, String s, String s1) {
    }
}
