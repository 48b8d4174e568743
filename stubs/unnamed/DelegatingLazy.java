// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class DelegatingLazy<T> implements Lazy {
    public Object get() { return null; }
    public static void setDelegate(Lazy lazy1, Lazy lazy2) {}
}
