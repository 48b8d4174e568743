// Stand-in for the result type of unknown origin that EmptyResult implements.
package unnamed;

public interface Result<R> {
}
