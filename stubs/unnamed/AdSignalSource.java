// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdSignalSource extends Item {
    public AdSignalSource(TaskExecutor taskExecutor) {}
}
