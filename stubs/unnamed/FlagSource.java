// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class FlagSource extends Item {
    public FlagSource(TaskExecutor taskExecutor, StateSource stateSource) {}
}
