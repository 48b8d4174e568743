// Stand-in for the page group entry type of unknown origin that PageGroupHolder extends.
package unnamed;

public class PageGroupEntry {
    public PageGroupEntry(PageGroup group, int position) {
    }
}
