package unnamed;

import com.rennodor.hdplayer.activity.HDMXPlayerPrivateList;

// After an even row's secondary ad (the primary was not ready): the same player start as FirstPrimaryAdCallback.
public class FirstSecondaryAdCallback extends FirstPrimaryAdCallback {

    /**
     * Adds nothing to its parent. Only the type tells the secondary ad path apart.
     */
    public FirstSecondaryAdCallback(HDMXPlayerPrivateList activity, int position) {
        super(activity, position);
    }
}
