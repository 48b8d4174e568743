// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class DelegatingProvider<T> implements Lazy {
    public Object get() { return null; }
    public static void setDelegate(Lazy lazy, DispatcherFactory dispatcherFactory) {}
}
