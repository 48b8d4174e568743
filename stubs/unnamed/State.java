// Stand-in for the state type of unknown origin that Holder.getState returns.
package unnamed;

public interface State {
}
