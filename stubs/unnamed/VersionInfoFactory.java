// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class VersionInfoFactory {
    public static VersionInfo provide(Object value) { return null; }
}
