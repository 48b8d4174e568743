// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class SignalTask {
    public SignalTask(PrefsStore prefsStore, int i, Context context, Clock clock, ScheduledExecutorService scheduledExecutorService, Executor executor) {}
}
