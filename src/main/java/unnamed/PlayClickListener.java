package unnamed;

import android.view.View;

import com.rennodor.hdplayer.classes.HDMXPlayerFloatingService;

public class PlayClickListener implements View.OnClickListener {

    public final HDMXPlayerFloatingService service;

    public PlayClickListener(HDMXPlayerFloatingService service) {
        this.service = service;
    }

    // play and pause share one spot: only the button for the other action is shown
    @Override
    public void onClick(View v) {
        // Playback starts once the player is ready, or at once if it already is.
        service.player.setPlayWhenReady(true);
        service.playButton.setVisibility(View.GONE);
        service.pauseButton.setVisibility(View.VISIBLE);
    }
}
