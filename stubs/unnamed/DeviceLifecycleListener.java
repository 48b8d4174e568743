// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class DeviceLifecycleListener {
    public DeviceLifecycleListener(Context context, VersionInfo versionInfo, SessionState sessionState, DeviceInfo deviceInfo) {}
}
