// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class TokenHolder {
    public TokenHolder(TaskExecutor taskExecutor, Context context, IdHolder idHolder) {}
}
