// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionSettingsFactory implements Lazy {
    public SessionSettingsFactory(SessionModule sessionModule, Lazy lazy) {}
    public Object get() { return null; }
}
