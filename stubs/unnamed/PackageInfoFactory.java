// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class PackageInfoFactory implements Lazy {
    public PackageInfoFactory(Lazy lazy, AppInfoProvider appInfoProvider) {}
    public Object get() { return null; }
}
