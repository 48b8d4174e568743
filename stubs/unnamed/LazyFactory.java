// Stand-in for a Google Mobile Ads internal: Dagger's DoubleCheck, which caches what it wraps.
package unnamed;

public final class LazyFactory {
    /**
     * Returns the provider unwrapped, so each get() calls it again, unlike DoubleCheck.
     */
    public static <T> Provider<T> cached(Provider<T> provider) {
        return provider;
    }
}
