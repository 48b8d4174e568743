// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ClockModuleFactory implements Lazy {
    public ClockModuleFactory(Object value1, Lazy lazy, Object value2) {}
    public Object get() { return null; }
}
