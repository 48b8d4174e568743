// Stand-in for Play services' internal client connection callbacks (not public).
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallback {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause, boolean flag);

    void onConnectionFailed(ConnectionResult result);
}
