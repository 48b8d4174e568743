// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class IdHolder<T> {
    public IdHolder(Object value) {}
}
