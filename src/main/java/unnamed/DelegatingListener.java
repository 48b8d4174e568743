/*
 * Forwards onStart, onStop and onViewAttached to a swappable delegate and does nothing while none
 * is set. The setter and all three callbacks synchronize on this instance, so a callback never
 * runs while the delegate is being replaced.
 */
package unnamed;

import android.view.View;

import javax.annotation.concurrent.GuardedBy;

public final class DelegatingListener implements ViewLifecycleListener {
    @GuardedBy("this")
    public ViewLifecycleListener delegate;

    public final synchronized void setDelegate(
        final ViewLifecycleListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized final void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        }
    }

    @Override
    public synchronized final void onViewAttached(final View view) {
        if (this.delegate != null) {
            this.delegate.onViewAttached(view);
        }
    }

    @Override
    public synchronized final void onStart() {
        if (this.delegate != null) {
            this.delegate.onStart();
        }
    }
}
