package unnamed;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

// Plays the tapped search result once this slot's interstitial is closed.
public class SearchEvenSecondaryAdCallback extends SearchEvenAdCallback {

    public SearchEvenSecondaryAdCallback(HDMXPlayerMainActivity.FolderLoadTask host) {
        // Adds nothing: launch is inherited, so it plays the same search result.
        super(host);
    }
}
