// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LoaderSource extends Item {
    public LoaderSource(Deferred deferred, TaskExecutor taskExecutor) {}
}
