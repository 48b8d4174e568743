/*
 * Runnable that holds a controller and a Surface. run only checks the controller's listener: it
 * throws NullPointerException when the listener is null and does nothing otherwise.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceRunnable implements Runnable {
    public final SurfaceController owner;
    public final Surface surface;

    public SurfaceRunnable(SurfaceController owner, Surface surface) {
        this.owner = owner;
        this.surface = surface;
    }

    @Override
    public final void run() {
        if (this.owner.listener == null) {
            throw null;
        }
    }
}
