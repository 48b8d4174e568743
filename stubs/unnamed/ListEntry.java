// Stand-in for the list entry type of unknown origin that IndexedItem holds.
package unnamed;

public interface ListEntry {
}
