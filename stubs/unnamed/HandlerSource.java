// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public class HandlerSource extends Item {
    public HandlerSource(Context context, ScheduledExecutorService scheduledExecutorService, TaskExecutor taskExecutor) {}
}
