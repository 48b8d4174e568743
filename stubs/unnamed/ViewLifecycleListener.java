// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.view.View;

public interface ViewLifecycleListener {
    void onStop();
    void onViewAttached(View view);
    void onStart();
}
