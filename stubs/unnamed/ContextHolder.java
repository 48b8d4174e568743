// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class ContextHolder {
    public static Context context(Object value) { return null; }
}
