// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class MainControllerFactory implements Lazy {
    public static MainControllerFactory create(Lazy lazy1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5, Lazy lazy6, Lazy lazy7, Lazy lazy8, Lazy lazy9, Lazy lazy10, Lazy lazy11, Lazy lazy12, Lazy lazy13) { return null; }
    public Object get() { return null; }
}
