// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionHandle {
    public Session session;
}
