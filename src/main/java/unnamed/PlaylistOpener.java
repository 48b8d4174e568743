/*
 * When launched, takes the display name at the load task's folder index from the main activity and
 * opens the video list screen with it, marked as coming from the main page.
 */
package unnamed;

import android.content.Intent;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;
import com.rennodor.hdplayer.activity.HDMXPlayerVideoList;

public class PlaylistOpener implements Launcher {

    public final HDMXPlayerMainActivity.FolderLoadTask host;

    public PlaylistOpener(HDMXPlayerMainActivity.FolderLoadTask host) {
        this.host = host;
    }

    @Override
    public void launch() {
        String mName = host.mainActivity.displayNames.get(host.folderIndex);

        Intent intent = new Intent(host.mainActivity, HDMXPlayerVideoList.class);
        intent.putExtra("FROM", "main_page");
        intent.putExtra("mName", mName);
        host.mainActivity.startActivity(intent);
    }

}
