package unnamed;

import android.view.ViewTreeObserver;

import com.rennodor.hdplayer.classes.HDMXPlayerFloatingService;

public class FloatingGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HDMXPlayerFloatingService service;

    public FloatingGlobalLayoutListener(HDMXPlayerFloatingService service) {
        this.service = service;
    }

    // The overlay's width is known only after its first layout. It is taken once, as the size
    // the resize buttons return to, so the listener removes itself.
    @Override
    public void onGlobalLayout() {
        // The width is in pixels. Later relayouts cannot overwrite it, because the listener
        // removes itself on the first call.
        service.viewWidth = service.floatingView.getMeasuredWidth();
        service.floatingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
