// Stand-in for the result provider type of unknown origin that EmptyResult.EmptyProvider implements.
package unnamed;

public interface ResultProvider<R> {
}
