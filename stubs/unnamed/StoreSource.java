// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class StoreSource extends Item {
    public StoreSource(TaskExecutor taskExecutor, StorageSource storageSource) {}
}
