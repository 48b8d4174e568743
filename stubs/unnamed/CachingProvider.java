// Stand-in for a Google Mobile Ads internal: Dagger's DoubleCheck, which caches what it wraps.
package unnamed;

public final class CachingProvider {
    public static <T> Lazy<T> of(Lazy<T> provider) {
        // Both methods return the provider unwrapped; Dagger's DoubleCheck caches the first
        // result.
        return provider;
    }

    public static <T> Lazy<T> lazyOf(Lazy<T> provider) {
        return provider;
    }
}
