// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.RemoteException;

public class AppEventListener {
    public void onAdEvent(RewardData rewardData) throws RemoteException {}
    public void onAdFailure(int i) throws RemoteException {}
    public void onAdClosed() throws RemoteException {}
    public void onAdLoaded() throws RemoteException {}
}
