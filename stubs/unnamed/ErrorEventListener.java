// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.RemoteException;

public class ErrorEventListener {
    public void onAdEvent(RewardData rewardData, String s1, String s2) throws RemoteException {}
}
