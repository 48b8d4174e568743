// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ConfigManagerFactory implements Provider {
    public static ConfigManagerFactory create(Provider provider1, Provider provider2, Lazy lazy1, Provider provider3, Lazy lazy2) { return null; }
    public Object get() { return null; }
}
