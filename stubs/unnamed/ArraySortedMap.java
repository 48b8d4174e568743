// Stand-in for protobuf-lite's package-private SmallSortedMap: entries in an array part and an
// overflow part, frozen by makeImmutable.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ArraySortedMap {
    public final List<Map.Entry> arrayEntries;
    public final Map overflowEntries = new TreeMap();
    public boolean immutable;

    // tag is the unused argument of the accessor constructor.
    public ArraySortedMap(int capacity, Object tag) {
        this.arrayEntries = new ArrayList<>(capacity);
    }

    public int getArrayEntryCount() {
        return arrayEntries.size();
    }

    public Map.Entry getArrayEntryAt(int index) {
        return arrayEntries.get(index);
    }

    public Iterable<Map.Entry> getOverflowEntries() {
        return overflowEntries.entrySet();
    }

    public void makeImmutable() {
        // Only sets the flag; SmallSortedMap also makes its overflow entries unmodifiable.
        immutable = true;
    }
}
