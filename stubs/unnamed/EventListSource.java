// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class EventListSource extends Item {
    public EventListSource(TaskExecutor taskExecutor, Context context) {}
}
