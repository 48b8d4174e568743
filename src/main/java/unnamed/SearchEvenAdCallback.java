package unnamed;

import android.content.Intent;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;
import com.rennodor.hdplayer.activity.HDMXPlayerPlayer;

// Plays the tapped search result once the interstitial is closed.
public class SearchEvenAdCallback implements Launcher {
    public final HDMXPlayerMainActivity.FolderLoadTask host;

    public SearchEvenAdCallback(HDMXPlayerMainActivity.FolderLoadTask host) {
        this.host = host;
    }

    @Override
    public void launch() {
        Intent intent = new Intent(host.mainActivity, HDMXPlayerPlayer.class);
        // The player reads the path of a search result from these extras.
        intent.putExtra("FROM", "main_search");
        // The index is read when the ad closes, not when the row was tapped. A search typed in
        // between changes which result plays, or leaves the index out of range.
        intent.putExtra("video_url_search", host.mainActivity.searchResults.get(host.folderIndex).path);
        host.mainActivity.startActivity(intent);
    }
}
