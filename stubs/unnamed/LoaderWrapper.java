// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LoaderWrapper<T> {
    public LoaderWrapper(Object value1, Object value2) {}
}
