// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.RemoteException;

public class VideoListener {
    public void onVideoEvent() throws RemoteException {}
    public void onVideoError(int i) throws RemoteException {}
}
