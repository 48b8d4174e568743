// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class ThreadHolder {
    public ThreadHolder(Context context, TaskExecutor taskExecutor) {}
}
