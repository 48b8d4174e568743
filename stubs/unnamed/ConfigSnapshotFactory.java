// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ConfigSnapshotFactory implements Lazy {
    public ConfigSnapshotFactory(Lazy lazy) {}
    public Object get() { return null; }
}
