/*
 * Sorted map of extension fields whose first freeze replaces each repeated field's list value with
 * an unmodifiable view, covering both array entries and overflow entries, then lets ArraySortedMap
 * freeze itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableSmallSortedMap extends ArraySortedMap {
   // Values of repeated fields are wrapped in unmodifiable lists before the map itself is frozen.
   @Override
   public final void makeImmutable() {
      // An already frozen map skips the rewrapping, but super.makeImmutable still runs either way.
      if (!this.immutable) {
         for(int i = 0; i < this.getArrayEntryCount(); ++i) {
            Map.Entry entry = this.getArrayEntryAt(i);
            if (((ExtensionField)entry.getKey()).isRepeated()) {
               entry.setValue(Collections.unmodifiableList((List)entry.getValue()));
            }
         }

         for (Map.Entry entry : this.getOverflowEntries()) {
            if (((ExtensionField)entry.getKey()).isRepeated()) {
               entry.setValue(Collections.unmodifiableList((List)entry.getValue()));
            }
         }
      }

      super.makeImmutable();
   }

   public ImmutableSmallSortedMap(int capacity) {
      super(capacity, null);
   }
}
