// Stand-in for the page group type of unknown origin that PageGroupHolder takes.
package unnamed;

public interface PageGroup {
}
