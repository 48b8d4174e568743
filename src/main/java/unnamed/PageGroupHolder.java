/*
 * Adds nothing to PageGroupEntry; its constructor only forwards the group and position.
 */
package unnamed;

public final class PageGroupHolder extends PageGroupEntry {
    public PageGroupHolder(PageGroup group, int position) {
        super(group, position);
    }
}
