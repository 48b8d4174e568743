package unnamed;

import com.rennodor.hdplayer.activity.HDMXPlayerPrivateList;

import java.util.ArrayList;

// Posted a second after an unlock, once the media store has been asked to rescan the file: the
// unlocked rows leave the private list.
public class DeferredRefresh implements Runnable {
    public final HDMXPlayerPrivateList activity;
    public final ArrayList<VideoItem> videos;

    public DeferredRefresh(HDMXPlayerPrivateList activity, ArrayList<VideoItem> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    /**
     * The rows leave only the adapter's list. The activity's own list is untouched, and one full
     * redraw follows the removal.
     */
    @Override
    public void run() {
        activity.adapter.removeItems(videos);
        activity.adapter.notifyDataSetChanged();
    }
}
