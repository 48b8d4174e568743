// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class KeySource extends Item {
    public KeySource(String s) {}
}
