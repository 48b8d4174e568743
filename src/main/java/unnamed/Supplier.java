/*
 * Generic source of a value of type T, given by get.
 */
package unnamed;

public interface Supplier<T> {
    T get();
}
