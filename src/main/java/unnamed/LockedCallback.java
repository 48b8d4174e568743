/*
 * Connection callbacks that record outcomes on a shared LockedConnection, always under that
 * connection's lock. A successful connect stores RESULT_SUCCESS and a failure stores the given
 * result, and both then call LockedConnection.signal.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class LockedCallback implements ConnectionCallback {

    public final LockedConnection connection;

    public LockedCallback(final LockedConnection connection,
        final ConnectionState state) {
        super();
        this.connection = connection;
    }

    @Override
    public final void onConnected(final Bundle connectionHint) {
        this.connection.lock.lock();
        try {
            this.connection.result = ConnectionResult.RESULT_SUCCESS;
            LockedConnection.signal(this.connection);
        } finally {
            this.connection.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(
        final int cause,
        final boolean flag) {
        this.connection.lock.lock();
        try {
            // Suspension toggles on the flag. The first call sets it and notifies the dispatcher.
            // The next call clears it, forwards to the listener and resets result and pending to
            // null.
            if (this.connection.suspended) {
                this.connection.suspended = false;
                this.connection.listener.onConnectionSuspended(cause, flag);
                this.connection.result = null;
                this.connection.pending = null;
            } else {
                this.connection.suspended = true;
                this.connection.dispatcher.onSuspended(cause);
            }
        } finally {
            this.connection.lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(
        final ConnectionResult result) {
        this.connection.lock.lock();
        try {
            this.connection.result = result;
            LockedConnection.signal(this.connection);
        } finally {
            this.connection.lock.unlock();
        }
    }
}
