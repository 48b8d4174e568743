// Stand-in for the key holder of unknown origin (Play services style) that StringIterator walks.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class KeyOwner {
    public final Set<String> keys = new HashSet<>();
}
