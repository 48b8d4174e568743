// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;

public class AdCoordinator {
    public AdCoordinator(RequestHelper requestHelper, Context context, ScreenInfo screenInfo, ScreenView screenView, RendererEventSource rendererEventSource, FailureListenerSet failureListenerSet, RequestTracker requestTracker, LoadMonitor loadMonitor, SessionState sessionState, EventReporter eventReporter) {}
}
