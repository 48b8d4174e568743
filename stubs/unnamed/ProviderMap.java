// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ProviderMap implements Lazy {
    public static ProviderMapBuilder builder(int i) { return null; }
    public Object get() { return null; }
}
