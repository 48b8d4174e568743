// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SettingsLoggingBindingFactory implements Lazy {
    public SettingsLoggingBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
