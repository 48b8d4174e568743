/*
 * Extends BaseHolder with a single accessor that exposes a State.
 */
package unnamed;

public interface Holder extends BaseHolder {

    State getState();
}
