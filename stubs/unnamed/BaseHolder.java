// Stand-in for the holder type of unknown origin that Holder extends.
package unnamed;

public interface BaseHolder {
}
