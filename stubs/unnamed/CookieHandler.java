// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class CookieHandler {
    public CookieHandler(Context context) {}
}
