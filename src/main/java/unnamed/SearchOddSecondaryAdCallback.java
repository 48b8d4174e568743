package unnamed;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

// Plays the tapped search result once this slot's interstitial is closed.
public class SearchOddSecondaryAdCallback extends SearchEvenAdCallback {

    public SearchOddSecondaryAdCallback(HDMXPlayerMainActivity.FolderLoadTask host) {
        // Adds nothing: launch is inherited, so it plays the same search result.
        super(host);
    }
}
