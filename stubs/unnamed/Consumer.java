// Stand-in for a Google Mobile Ads internal.
package unnamed;

public interface Consumer {
    void accept(Object value);
}
