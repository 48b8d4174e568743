// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class BatchSource extends Item {
    public BatchSource(TaskExecutor taskExecutor, Context context) {}
}
