// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LoaderWrapperFactory<T> implements Lazy {
    public LoaderWrapperFactory(Object value1, Object value2) {}
    public Object get() { return null; }
}
