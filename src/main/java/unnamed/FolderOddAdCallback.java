package unnamed;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

// Opens the tapped folder once this slot's interstitial is closed.
public class FolderOddAdCallback extends PlaylistOpener {

    /**
     * Inherits PlaylistOpener unchanged. The type alone identifies this ad slot.
     */
    public FolderOddAdCallback(HDMXPlayerMainActivity.FolderLoadTask host) {
        super(host);
    }
}
