// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.RemoteException;
import java.util.List;

public interface InitializationCallback {
    void onInitialized(List<InitializationStatus> list) throws RemoteException;
}
