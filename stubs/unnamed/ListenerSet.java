// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.Set;

public class ListenerSet<T> {
    public ListenerSet(Set set) {}
    public static ListenerSetBuilder builder(int i) { return null; }
    public void dispatch(ListenerAction<T> listenerAction) {}
}
