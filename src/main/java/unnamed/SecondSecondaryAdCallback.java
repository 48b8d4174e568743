package unnamed;

import com.rennodor.hdplayer.activity.HDMXPlayerPrivateList;

// After an odd row's secondary ad: the same player start as FirstPrimaryAdCallback.
public class SecondSecondaryAdCallback extends FirstPrimaryAdCallback {

    /**
     * Activity and position go straight to FirstPrimaryAdCallback; nothing is overridden.
     */
    public SecondSecondaryAdCallback(HDMXPlayerPrivateList activity, int position) {
        super(activity, position);
    }
}
