// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.Set;

public class ListenerModule {
    public Object options;
    public Set<Binding<LifecycleListener>> lifecycleListeners;
}
