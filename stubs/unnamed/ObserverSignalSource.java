// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public class ObserverSignalSource extends Item {
    public ObserverSignalSource(TaskExecutor taskExecutor, ScheduledExecutorService scheduledExecutorService, String s, ObserverHolder observerHolder, Context context, UserState userState, ObserverSource observerSource) {}
}
