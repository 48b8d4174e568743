// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.view.View;

public class ScreenModule extends ViewModule {
    public ScreenFrame frame;
    public View view;
    public Clock clock;
    public Renderer renderer;
    public LifecycleEventEmitter createLifecycleEventEmitter(Object value) { return null; }
}
