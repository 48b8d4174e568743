// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NetworkFactory implements Lazy {
    public static NetworkFactory create(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5, Lazy lazy6) { return null; }
    public Object get() { return null; }
}
