// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ListenerPair<T> {
    public ListenerPair(Object value1, Object value2) {}
}
