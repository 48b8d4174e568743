// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class CacheSource extends Item {
    public CacheSource(TaskExecutor taskExecutor, UserState userState) {}
}
