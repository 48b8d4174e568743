// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.Bundle;

public class SessionSource extends Item {
    public SessionSource(TaskExecutor taskExecutor, Bundle bundle) {}
}
