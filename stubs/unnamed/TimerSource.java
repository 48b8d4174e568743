// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class TimerSource extends Item {
    public TimerSource(TaskExecutor taskExecutor, Context context) {}
}
