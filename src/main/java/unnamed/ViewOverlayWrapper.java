/*
 * Adapts a view's platform ViewOverlay to ViewOverlayImpl, so drawables added here are drawn over
 * that view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import com.google.android.material.internal.ViewOverlayImpl;

public class ViewOverlayWrapper implements ViewOverlayImpl {
    public final ViewOverlay overlay;

    public ViewOverlayWrapper(View view) {
        // The overlay is fetched once and reused for every add and remove call.
        this.overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        this.overlay.remove(drawable);
    }
}
