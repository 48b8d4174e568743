// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ListState {
    public ListState(TaskExecutor taskExecutor1, TaskExecutor taskExecutor2, AppSnapshot appSnapshot, LazyValue lazyValue) {}
}
