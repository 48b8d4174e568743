package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.rennodor.hdplayer.classes.HDMXPlayerFloatingService;

public class ScreenSizeClickListener implements View.OnClickListener {

    public final HDMXPlayerFloatingService service;

    public ScreenSizeClickListener(HDMXPlayerFloatingService service) {
        this.service = service;
    }

    // Back to the width the popup opened with, at 16:9. The window wraps its content, so it
    // follows the frame.
    @Override
    public void onClick(View v) {
        ViewGroup.LayoutParams params = service.floatingFrame.getLayoutParams();
        params.width = service.viewWidth;
        // Height follows the width at 16:9 in integer arithmetic: a width of 640 gives 360, and
        // 650 gives 365 (365.6 truncated).
        params.height = service.viewWidth * 9 / 16;
        service.floatingFrame.setLayoutParams(params);
    }
}
