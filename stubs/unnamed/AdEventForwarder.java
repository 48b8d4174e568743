// Stand-in for a Google Mobile Ads internal.
package unnamed;

public interface AdEventForwarder {
    void forwardAdEvent(RewardInfo rewardInfo, String s1, String s2);
    void forwardAdFailure(int i);
    void forwardVideoEvents();
    void forwardVideoError(int i);
}
