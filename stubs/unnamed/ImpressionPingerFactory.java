// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ImpressionPingerFactory implements Lazy {
    public static ImpressionPingerFactory create(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5) { return null; }
    public Object get() { return null; }
}
