// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public class ApplicationSource extends Item {
    public ApplicationSource(ApplicationInfo applicationInfo, PackageInfo packageInfo) {}
}
