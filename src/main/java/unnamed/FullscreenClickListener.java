/*
 * Enlarges the floating player's frame by writing a new width and height into its existing layout
 * params and setting them back, so that the frame is laid out again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.rennodor.hdplayer.classes.HDMXPlayerFloatingService;

public class FullscreenClickListener implements View.OnClickListener {

    public final HDMXPlayerFloatingService service;

    public FullscreenClickListener(HDMXPlayerFloatingService service) {
        this.service = service;
    }

    // the full screen width at 16:9; ScreenSizeClickListener brings it back
    @Override
    public void onClick(View v) {
        // The width is read when the button is clicked, so it reflects the display metrics at that
        // moment.
        int screenWidth = service.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = service.floatingFrame.getLayoutParams();
        params.width = screenWidth;
        // This is integer math: a 1080-pixel width gives 1080*9/16 = 607, with 607.5 truncated.
        params.height = screenWidth * 9 / 16;
        service.floatingFrame.setLayoutParams(params);
    }
}
