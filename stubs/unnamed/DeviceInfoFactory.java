// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class DeviceInfoFactory {
    public static DeviceInfo provide(Object value) { return null; }
}
