// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.RemoteException;

public interface ListenerAction<T> {
    void call(T value) throws RemoteException;
}
