// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class StageSignalBindingsFactory implements Lazy {
    public StageSignalBindingsFactory(Empties empties, StageMonitorFactory stageMonitorFactory) {}
    public Object get() { return null; }
}
