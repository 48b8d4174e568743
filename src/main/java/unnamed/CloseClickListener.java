package unnamed;

import android.view.View;

import com.rennodor.hdplayer.classes.HDMXPlayerFloatingService;

public class CloseClickListener implements View.OnClickListener {

    public final HDMXPlayerFloatingService service;

    public CloseClickListener(HDMXPlayerFloatingService service) {
        this.service = service;
    }

    // the position goes to the history first, so the next start can resume there; onDestroy
    // removes the overlay and releases the player
    @Override
    public void onClick(View v) {
        HDMXPlayerFloatingService.updatePlaybackPercent(service);
        // stopSelf() stops the service however many times it was started.
        service.stopSelf();
    }
}
