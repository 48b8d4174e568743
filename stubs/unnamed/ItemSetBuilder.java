// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ItemSetBuilder {
    public void add(Object value) {}
    public ItemSet build() { return null; }
    public void addAll(Object value) {}
}
