package unnamed;

import com.rennodor.hdplayer.activity.HDMXPlayerPrivateList;

// After an odd row's primary ad (the secondary was not ready): the same player start as FirstPrimaryAdCallback.
public class PrimaryAdCallbackSecond extends FirstPrimaryAdCallback {

    /**
     * Adds nothing to FirstPrimaryAdCallback; position is passed on unchanged.
     */
    public PrimaryAdCallbackSecond(HDMXPlayerPrivateList activity, int position) {
        super(activity, position);
    }
}
