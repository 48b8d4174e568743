// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdInfoLoaderFactory {
    public static Lazy<AdInfoLoader> create(Lazy lazy1, Lazy lazy2, DeviceIdFactory deviceIdFactory, Lazy lazy3, Lazy lazy4, Lazy lazy5) { return null; }
}
