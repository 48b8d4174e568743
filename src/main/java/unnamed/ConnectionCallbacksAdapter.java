package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Passes both connection events unchanged to a GoogleApiClient.ConnectionCallbacks, so that
 * callback can act as a BaseGmsClient.BaseConnectionCallbacks.
 */
public final class ConnectionCallbacksAdapter implements BaseGmsClient.BaseConnectionCallbacks {
    public final GoogleApiClient.ConnectionCallbacks listener;

    public ConnectionCallbacksAdapter(GoogleApiClient.ConnectionCallbacks callbacks) {
        this.listener = callbacks;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.listener.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.listener.onConnected(bundle);
    }
}
