// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ExecutorSourceFactory implements Lazy {
    public ExecutorSourceFactory(Empties empties, Lazy lazy, SignalDispatcherFactory signalDispatcherFactory) {}
    public Object get() { return null; }
}
