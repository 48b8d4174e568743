// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class InstanceFactory {
    /**
     * Accepts null here, unlike Dagger's InstanceFactory.create, which throws on null.
     */
    public static <T> Lazy<T> create(T instance) { return () -> instance; }
    public static <T> Lazy<T> createNullable(T instance) { return () -> instance; }
}
