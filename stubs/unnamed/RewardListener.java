// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.RemoteException;

public class RewardListener {
    public void onAdEvent(RewardInfo rewardInfo) throws RemoteException {}
    public void onVideoEvent() throws RemoteException {}
    public void onVideoError(int i) throws RemoteException {}
    public void onAdClicked() throws RemoteException {}
    public void onAdClosed() throws RemoteException {}
    public void onAdLoaded() throws RemoteException {}
    public void onAdShown() throws RemoteException {}
    public void onRewardedVideoCompleted() throws RemoteException {}
}
