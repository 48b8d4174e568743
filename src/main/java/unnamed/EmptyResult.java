/*
 * Generic result type with no content, exposing one shared instance and one shared empty provider
 * that serve any type argument.
 */
package unnamed;

public class EmptyResult<R> implements Result<R> {
    public static final EmptyResult<?> INSTANCE = new EmptyResult<>();
    public static final ResultProvider<?> EMPTY_PROVIDER = new EmptyProvider<>();

    public static class EmptyProvider<R> implements ResultProvider<R> {
    }
}
