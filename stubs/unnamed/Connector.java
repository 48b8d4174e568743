// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class Connector {
    public Connector(Context context, NetworkInfo networkInfo, UserState userState, TaskExecutor taskExecutor) {}
}
