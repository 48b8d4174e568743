package unnamed;

import android.content.Context;
import android.os.PowerManager;

// Keeps the CPU awake while the popup plays.
public class WakeLockManager {

    public PowerManager.WakeLock wakeLock;

    public WakeLockManager(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "HDPlayer:FloatingService");
        // enabled twice (create and start) and released once on destroy
        wakeLock.setReferenceCounted(false);
    }

    public void setEnabled(boolean enabled) {
        if (enabled) {
            wakeLock.acquire();
        } else {
            // Not reference counted, so one release ends any number of acquires. There is no
            // timeout: the lock stays held until this runs.
            wakeLock.release();
        }
    }
}
