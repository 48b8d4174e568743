// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionTag {
    public SessionTag(SessionState sessionState, String s) {}
}
