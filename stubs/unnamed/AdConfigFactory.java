// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdConfigFactory implements Provider {
    public AdConfigFactory(Provider provider1, Lazy lazy, Provider provider2, DefaultsFactoryHolder defaultsFactoryHolder) {}
    public static Lazy<AdConfig> create(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Object value, Lazy lazy5) { return null; }
    public Object get() { return null; }
}
