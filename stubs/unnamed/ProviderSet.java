// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ProviderSet implements Provider, Lazy {
    public static ProviderSetBuilder builder(int i1, int i2) { return null; }
    public Object get() { return null; }
}
