// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NetworkClientFactory implements Lazy {
    public static NetworkClientFactory create(Object value1, Lazy lazy1, Lazy lazy2, Object value2, Lazy lazy3, Object value3) { return null; }
    public static NetworkClientFactory create(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5) { return null; }
    public Object get() { return null; }
}
