package unnamed;

import android.content.Intent;

import com.rennodor.hdplayer.activity.HDMXPlayerPlayer;
import com.rennodor.hdplayer.activity.HDMXPlayerPrivateList;

/**
 * Runs once the ad shown for a tapped private-list row closes: starts the player the way the
 * list's no-ad path does, with the list and the tapped video's index among the videos.
 */
public class FirstPrimaryAdCallback implements Launcher {
    public final HDMXPlayerPrivateList activity;
    public final int position;

    public FirstPrimaryAdCallback(HDMXPlayerPrivateList activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void launch() {
        // The player gets the whole private list plus an index into it, not a single video.
        Intent openVideo = new Intent(activity, HDMXPlayerPlayer.class);
        openVideo.putExtra("video_list_private", activity.videoList);
        // position is a row position. findOriginalIndex turns it into an index into videoList.
        openVideo.putExtra("video_position_private", activity.findOriginalIndex(position));
        openVideo.putExtra("FROM", "private_list");
        activity.startActivity(openVideo);
    }
}
