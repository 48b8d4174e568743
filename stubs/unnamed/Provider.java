// Stand-in for a Google Mobile Ads internal: a javax.inject Provider with the Dagger helpers the graphs call.
package unnamed;

public interface Provider<T> extends javax.inject.Provider<T> {
    static <T> Lazy<T> of(Lazy<T> provider) {
        return provider;
    }

    /**
     * Gives null here, unlike Dagger's DoubleCheck.lazy, which wraps the provider.
     */
    static <T> LazyValue<T> lazy(Lazy<T> provider) {
        return null;
    }
}
