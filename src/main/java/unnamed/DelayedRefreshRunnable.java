package unnamed;

import android.view.View;

import com.rennodor.hdplayer.activity.HDMXPlayerVideoList;

// Runs a second after a rename, once the media scan has had time: the folder is read again.
public class DelayedRefreshRunnable implements Runnable {

    public final HDMXPlayerVideoList activity;

    public DelayedRefreshRunnable(HDMXPlayerVideoList activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Order matters: the videos are reloaded, the list is built from them, and the view is set
        // up before the spinner goes.
        HDMXPlayerVideoList.reloadVideos(activity);
        activity.buildVideoList();
        activity.setupRecyclerView();
        activity.progressBar.setVisibility(View.GONE);
    }
}
