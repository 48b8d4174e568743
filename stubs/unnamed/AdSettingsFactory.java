// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdSettingsFactory implements Lazy {
    public static AdSettingsFactory create(Object value1, Object value2, Object value3, Lazy lazy1, Lazy lazy2) { return null; }
    public Object get() { return null; }
}
