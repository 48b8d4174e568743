// Stand-in for a Google Mobile Ads internal: the Dagger Lazy the component graphs wire.
package unnamed;

public interface Lazy<T> {
    T get();
}
