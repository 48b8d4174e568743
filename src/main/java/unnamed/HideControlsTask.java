/*
 * Hides the player's control bar, top bar and orientation button. Because it changes views, it
 * must run on the UI thread.
 */
package unnamed;

import android.view.View;

import com.rennodor.hdplayer.activity.HDMXPlayerPlayer;

public class HideControlsTask implements Runnable {

    public final HDMXPlayerPlayer player;

    public HideControlsTask(HDMXPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {

        player.controlsLayout.setVisibility(View.GONE);
        player.topLayout.setVisibility(View.GONE);
        player.orientationButton.setVisibility(View.GONE);
    }
}
