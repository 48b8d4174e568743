package unnamed;

import android.media.MediaPlayer;

import com.rennodor.hdplayer.activity.HDMXPlayerPlayer;

// The video's shape decides the orientation the "landscape" screen setting applies: wider than
// tall plays in landscape (0), anything else in portrait (1).
public class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final HDMXPlayerPlayer player;

    public VideoSizeListener(HDMXPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // A square video counts as portrait: 1920x1080 gives 0, and 1080x1080 gives 1.
        player.savedOrientation = width > height ? 0 : 1;
        HDMXPlayerPlayer.applyOrientationFromSettings(player);
    }
}
