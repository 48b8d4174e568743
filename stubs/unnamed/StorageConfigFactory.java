// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class StorageConfigFactory implements Lazy {
    public StorageConfigFactory(NetworkModule networkModule) {}
    public Object get() { return null; }
}
