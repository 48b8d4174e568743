// Stand-in for a Google Mobile Ads internal.
package unnamed;

public interface Dispatcher {
    Task dispatch(Object value) throws Exception;
}
