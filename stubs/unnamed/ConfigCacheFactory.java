// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ConfigCacheFactory implements Provider {
    public ConfigCacheFactory(Lazy lazy, Provider provider) {}
    public Object get() { return null; }
}
