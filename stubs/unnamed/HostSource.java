// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class HostSource extends Item {
    public HostSource(HostState hostState, TaskExecutor taskExecutor, Context context) {}
}
