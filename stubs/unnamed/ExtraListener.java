// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.RemoteException;

public class ExtraListener {
    public void onAdEvent(RewardInfo rewardInfo, String s1, String s2) throws RemoteException {}
}
