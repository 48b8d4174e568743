// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.pm.ApplicationInfo;
import java.util.concurrent.ScheduledExecutorService;

public class CommandSource extends Item {
    public CommandSource(Scope scope, ScheduledExecutorService scheduledExecutorService, ClockHolder clockHolder, ApplicationInfo applicationInfo, UserState userState) {}
}
