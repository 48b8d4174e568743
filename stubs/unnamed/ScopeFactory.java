// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ScopeFactory {
    public static Scope scope(Object value) { return null; }
}
