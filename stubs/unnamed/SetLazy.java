// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SetLazy implements Lazy {
    public static SetLazyBuilder builder(int i1, int i2) { return null; }
    public Object get() { return null; }
}
