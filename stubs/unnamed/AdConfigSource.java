// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class AdConfigSource extends Item {
    public AdConfigSource(Context context, TaskExecutor taskExecutor) {}
}
