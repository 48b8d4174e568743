/*
 * Immutable pair of a ListEntry and the index given with it.
 */
package unnamed;

public final class IndexedItem {
    public final ListEntry item;
    public final int index;

    public IndexedItem(ListEntry item, int index) {
        this.item = item;
        this.index = index;
    }
}
