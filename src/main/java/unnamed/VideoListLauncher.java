/*
 * Launcher that opens the player activity from the video list, passing the whole list, the clicked
 * position and a source marker.
 */
package unnamed;

import android.content.Intent;

import com.rennodor.hdplayer.activity.HDMXPlayerPlayer;
import com.rennodor.hdplayer.activity.HDMXPlayerVideoList;

public class VideoListLauncher implements Launcher {
    public final HDMXPlayerVideoList.VideoItemClick owner;

    public VideoListLauncher(HDMXPlayerVideoList.VideoItemClick owner) {
        this.owner = owner;
    }

    @Override
    public void launch() {
        Intent intent = new Intent(owner.videoListActivity, HDMXPlayerPlayer.class);
        intent.putExtra("video_list", owner.videoListActivity.videoList);
        intent.putExtra("video_position", owner.position);
        // The literal "videoList" is sent as the FROM extra, marking the video list as the source.
        intent.putExtra("FROM", "videoList");
        owner.videoListActivity.startActivity(intent);
    }
}
