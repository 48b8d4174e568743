// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdControllerFactory implements Lazy {
    public static AdControllerFactory create(Lazy lazy1, Object value1, Lazy lazy2, Lazy lazy3, Lazy lazy4, Lazy lazy5, Object value2, Lazy lazy6, Lazy lazy7, Lazy lazy8, Lazy lazy9, Lazy lazy10, Lazy lazy11, Object value3, Object value4, Object value5, Lazy lazy12, Lazy lazy13) { return null; }
    public Object get() { return null; }
}
