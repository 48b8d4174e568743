// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SettingsFactory implements Lazy {
    public SettingsFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3, ClockLazyHolder clockLazyHolder) {}
    public Object get() { return null; }
}
