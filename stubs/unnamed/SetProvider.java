// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SetProvider implements Lazy {
    public static SetProviderBuilder builder(int i1, int i2) { return null; }
    public Object get() { return null; }
}
