/*
 * Binder callback that reports an ad closing or failing with an integer code.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener extends IInterface {

    void onAdClosed() throws RemoteException;

    void onError(int i) throws RemoteException;
}
