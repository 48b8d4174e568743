// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AppInfoProvider implements Lazy {
    public AppInfoProvider(Lazy lazy) {}
    public static ApplicationInfo applicationInfo(Context context) { return null; }
    public Object get() { return null; }
}
