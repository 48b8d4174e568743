// Stand-in for OneSignal's OSUtils.runOnMainUIThread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class UiThread {
    public static void post(Runnable task) {
        // Always posts, even on the main thread, unlike OneSignal, which runs the task at once
        // there.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
