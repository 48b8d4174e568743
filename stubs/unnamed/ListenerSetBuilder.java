// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.Set;

public class ListenerSetBuilder {
    public void addAll(Set set) {}
    public void add(Object value) {}
    public Object build() { return null; }
}
