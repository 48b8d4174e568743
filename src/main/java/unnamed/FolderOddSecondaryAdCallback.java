package unnamed;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

// Opens the tapped folder once this slot's interstitial is closed.
public class FolderOddSecondaryAdCallback extends PlaylistOpener {

    /**
     * No code of its own. PlaylistOpener does the opening.
     */
    public FolderOddSecondaryAdCallback(HDMXPlayerMainActivity.FolderLoadTask host) {
        super(host);
    }
}
