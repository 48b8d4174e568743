// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class FixedSet {
    public static FixedSet of(ListenerPair listenerPair) { return null; }
}
