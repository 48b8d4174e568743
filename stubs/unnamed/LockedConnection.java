// Stand-in for Play services' internal connection of two client sets (not public): the state its
// callbacks update under the lock.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockedConnection {
    public final Lock lock = new ReentrantLock();
    public ConnectionResult result;
    public ConnectionResult pending;
    public boolean suspended;
    public ConnectionCallback listener;
    public Dispatcher dispatcher;

    // Acts on the new result once both sets have reported; the stand-in has only the one result.
    public static void signal(LockedConnection connection) {
    }

    public interface Dispatcher {
        void onSuspended(int cause);
    }
}
