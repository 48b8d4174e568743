// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdIdFactory implements Lazy {
    public AdIdFactory(ConfigModule configModule) {}
    public static AdId provide(ConfigModule configModule) { return null; }
    public Object get() { return null; }
}
