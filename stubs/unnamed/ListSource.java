// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class ListSource extends Item {
    public ListSource(TaskExecutor taskExecutor, Context context, NetworkInfo networkInfo) {}
}
