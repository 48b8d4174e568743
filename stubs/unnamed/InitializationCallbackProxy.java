// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.os.IBinder;
import java.util.List;

public class InitializationCallbackProxy implements InitializationCallback {
    public InitializationCallbackProxy(IBinder iBinder) {}
    public void onInitialized(List list) {}
}
