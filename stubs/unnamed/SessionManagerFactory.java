// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionManagerFactory {
    public static Lazy<SessionManager> create(Object value1, Object value2, Lazy lazy1, Lazy lazy2, Lazy lazy3, Object value3, Lazy lazy4, Lazy lazy5) { return null; }
}
