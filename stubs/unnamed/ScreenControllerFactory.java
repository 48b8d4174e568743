// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;
import android.view.View;

public class ScreenControllerFactory implements Lazy {
    public ScreenControllerFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5, Lazy lazy6, Lazy lazy7, Lazy lazy8, DelegatingProvider delegatingProvider, Lazy lazy9) {}
    public Object get() { return null; }
    public static ScreenController provide(SessionController sessionController, Context context, ScreenFrame screenFrame, View view, Clock clock, Renderer renderer, Object value1, RewardEventEmitter rewardEventEmitter, Lazy lazy, Object value2) { return null; }
}
