// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.Set;

public class ViewEventEmitter {
    public ViewEventEmitter(Set set) {}
}
