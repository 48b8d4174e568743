package unnamed;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

// Opens the tapped folder once this slot's interstitial is closed.
public class FolderEvenAdCallback extends PlaylistOpener {

    /**
     * All behavior is inherited from PlaylistOpener; only the ad slot differs.
     */
    public FolderEvenAdCallback(HDMXPlayerMainActivity.FolderLoadTask host) {
        super(host);
    }
}
