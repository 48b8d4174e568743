package unnamed;

import android.view.View;

import com.rennodor.hdplayer.activity.HDMXPlayerVideoList;

import java.util.ArrayList;

// Runs a second after a lock, once the media scan has had time: the locked rows leave the list.
public class DelayedLockRunnable implements Runnable {

    public final HDMXPlayerVideoList activity;
    public final ArrayList<VideoItem> lockedVideos;

    public DelayedLockRunnable(HDMXPlayerVideoList activity, ArrayList<VideoItem> lockedVideos) {
        this.activity = activity;
        this.lockedVideos = lockedVideos;
    }

    @Override
    public void run() {
        // The spinner is hidden first. The locked videos then leave both the adapter and
        // allVideos, matched by equals, before a single full redraw.
        activity.progressBar.setVisibility(View.GONE);
        activity.adapter.removeItems(lockedVideos);
        activity.allVideos.removeAll(lockedVideos);
        activity.adapter.notifyDataSetChanged();
    }
}
