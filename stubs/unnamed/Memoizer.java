// Stand-in for a Google Mobile Ads internal: Dagger's DoubleCheck, which caches what it wraps.
package unnamed;

public final class Memoizer {
    public static <T> Lazy<T> memoize(Lazy<T> provider) {
        // Returns the provider unwrapped, so nothing is cached, unlike DoubleCheck.
        return provider;
    }
}
