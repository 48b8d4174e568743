package unnamed;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

// Opens the tapped folder once this slot's interstitial is closed.
public class FolderEvenSecondaryAdCallback extends PlaylistOpener {

    /**
     * Everything comes from PlaylistOpener. The class exists only to name this slot.
     */
    public FolderEvenSecondaryAdCallback(HDMXPlayerMainActivity.FolderLoadTask host) {
        super(host);
    }
}
