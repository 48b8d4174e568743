// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class NameSource extends Item {
    public NameSource(Object value, String s) {}
}
