/*
 * Holds a mutable string map and lazily builds a read-only snapshot of it on the first request,
 * returning that same snapshot on later calls.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CachedStringMap {
    public Map<String, String> unmodifiableView;
    public final Map<String, String> entries;
    
    public CachedStringMap() {
        this.entries = new HashMap<>();
    }
    
    public final synchronized Map<String, String> getImmutableMap() {
        // The snapshot is a copy, so entries added after the first call never show up in it unless
        // unmodifiableView is set back to null.
        if (this.unmodifiableView == null) {
            this.unmodifiableView = Collections.unmodifiableMap(new HashMap<>(this.entries));
        }
        return this.unmodifiableView;
    }
}
