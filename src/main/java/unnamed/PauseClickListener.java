/*
 * Pauses the floating popup's player by clearing play-when-ready, then hides the pause button and
 * shows play in its place.
 */
package unnamed;

import android.view.View;

import com.rennodor.hdplayer.classes.HDMXPlayerFloatingService;

public class PauseClickListener implements View.OnClickListener {

    public final HDMXPlayerFloatingService service;

    public PauseClickListener(HDMXPlayerFloatingService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.player.setPlayWhenReady(false);
        service.pauseButton.setVisibility(View.GONE);
        service.playButton.setVisibility(View.VISIBLE);
    }
}
