// Stand-in for OneSignal's package-private UserStatePush.
package unnamed;

import com.onesignal.UserState;

public class PushUserState extends UserState {
    public PushUserState(String persistKey, boolean load) {
        super(persistKey, load);
    }
}
