// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ConfigLoaderFactory implements Provider {
    public ConfigLoaderFactory(Provider provider1, Provider provider2, Provider provider3) {}
    public Object get() { return null; }
}
