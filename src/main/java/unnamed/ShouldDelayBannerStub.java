/*
 * Binder stub base for the should-delay-banner-rendering listener. asInterface returns null for a
 * null binder. For an in-process binder it returns the local listener, and otherwise it wraps the
 * binder in a ShouldDelayBannerRenderingListenerProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ShouldDelayBannerStub extends AbstractBinderStub implements ShouldDelayBannerRenderingListener {

    protected ShouldDelayBannerStub() {
        super(null);
    }

    public static ShouldDelayBannerRenderingListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface queryLocalInterface = obj.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
        if (queryLocalInterface instanceof ShouldDelayBannerRenderingListener) {
            return (ShouldDelayBannerRenderingListener) queryLocalInterface;
        }
        return new ShouldDelayBannerRenderingListenerProxy(obj);
    }
}
