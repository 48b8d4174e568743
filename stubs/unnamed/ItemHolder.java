// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ItemHolder {
    public ItemHolder(TaskExecutor taskExecutor, ContextFactory contextFactory, LazyValue lazyValue) {}
}
