package unnamed;

import com.rennodor.hdplayer.activity.HDMXPlayerVideoList;

// After the other ad (or at once without one) the player opens as after the first.
public class RewardedDetailLauncher extends VideoListLauncher {

    /**
     * Adds no state or behaviour of its own. The owner is passed unchanged to VideoListLauncher.
     */
    public RewardedDetailLauncher(HDMXPlayerVideoList.VideoItemClick owner) {
        super(owner);
    }
}
