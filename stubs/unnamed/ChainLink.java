// Stand-in for a Google Mobile Ads internal.
package unnamed;

public interface ChainLink {
    void setParent(ChainLink chainLink);
}
