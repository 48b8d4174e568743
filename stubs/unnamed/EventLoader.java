// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class EventLoader {
    public EventLoader(ErrorSource errorSource, UserState userState, Context context, StateSource stateSource) {}
}
