// Stand-in for a Google Mobile Ads internal.
package unnamed;

public interface JsonFiller {
    void writeTo(Object value);
}
