// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdEvents {
    public ListenerSet failureListeners;
    public static class Listener {}
}
