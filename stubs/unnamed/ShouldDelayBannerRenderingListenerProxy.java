// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.IBinder;

public class ShouldDelayBannerRenderingListenerProxy implements ShouldDelayBannerRenderingListener {
    public ShouldDelayBannerRenderingListenerProxy(IBinder iBinder) {}
}
