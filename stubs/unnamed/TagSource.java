// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TagSource extends Item {
    public TagSource(IdHolder idHolder) {}
}
