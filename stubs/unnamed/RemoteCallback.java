// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.RemoteException;

public class RemoteCallback {
    public void onAdFailedToLoad(int i) throws RemoteException {}
}
