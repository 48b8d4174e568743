package unnamed;

import android.content.Intent;
import android.view.View;

import com.rennodor.hdplayer.activity.HDMXPlayerPlayer;
import com.rennodor.hdplayer.classes.HDMXPlayerFloatingService;

public class BackToActivityClickListener implements View.OnClickListener {

    public final HDMXPlayerFloatingService service;

    public BackToActivityClickListener(HDMXPlayerFloatingService service) {
        this.service = service;
    }

    // The player's popUp path takes its list from the preferences and the position from the
    // history, so the position is saved before it starts.
    @Override
    public void onClick(View v) {
        HDMXPlayerFloatingService.updatePlaybackPercent(service);
        Intent intent = new Intent(service, HDMXPlayerPlayer.class);
        intent.putExtra("FROM", "popUp");
        // The index of the video playing in the window, sent along with the intent.
        intent.putExtra("video_position_service", service.videoIndex);
        // a service has no task of its own to start an activity in
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
        // Stopped only after the player is started; the service's teardown then removes the
        // floating window.
        service.stopSelf();
    }
}
