// Stand-in for a Google Mobile Ads internal.
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import java.util.concurrent.atomic.AtomicReference;

public class Logger {
    public static void checkNotNull(Object value, String s) {}
    public static void warn(Object value) {}
    public static void logFailure(String s, RequestFailure requestFailure) {}
    public static void error(String s, RemoteException remoteException) {}
    public static void reportException(Throwable throwable, String s) {}
    public static Object trackerBinding(EventModule eventModule, StatusProvider statusProvider) { return null; }
    public static Object registryBindings(ListenerRegistry listenerRegistry, Object value) { return null; }
    public static TaskExecutor sharedExecutor() { return null; }
    public static AppSnapshot appSnapshot(Context context) { return null; }
    public static SignalGatherer signalGatherer(ImpressionListenerSet impressionListenerSet, UserState userState, ListState listState, Object value1, Object value2, ForegroundTracker foregroundTracker) { return null; }
    public static RenderingPipeline renderingPipeline(ExecutorSource executorSource, AdFetchScheduler adFetchScheduler, ClickListenerSet clickListenerSet, AdLoadCoordinator adLoadCoordinator, RendererSelector rendererSelector, Object value1, Object value2) { return null; }
    public static Graph<AdType> graph(SignalGatherer signalGatherer, Connector connector, UserState userState, ExecutorSource executorSource, ArgsHolder argsHolder, RenderingPipeline renderingPipeline, LoadListenerSet loadListenerSet, RuntimeModule runtimeModule, ItemHolder itemHolder, ComponentFactory componentFactory, Object value) { return null; }
    public static <T> void invokeIfPresent(AtomicReference<T> ref, ListenerAction<T> action) {}
}
