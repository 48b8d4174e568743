// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SessionTracker {
    public void onClosed() {}
}
