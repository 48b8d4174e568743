// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TokenStateFactory implements Lazy {
    public TokenStateFactory(Lazy lazy, SessionSettingsFactory sessionSettingsFactory) {}
    public Object get() { return null; }
}
