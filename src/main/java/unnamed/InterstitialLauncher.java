package unnamed;

import com.rennodor.hdplayer.activity.HDMXPlayerVideoList;

// After the other ad (or at once without one) the player opens as after the first.
public class InterstitialLauncher extends VideoListLauncher {

    /**
     * Behaves exactly like VideoListLauncher; only the type differs.
     */
    public InterstitialLauncher(HDMXPlayerVideoList.VideoItemClick owner) {
        super(owner);
    }
}
