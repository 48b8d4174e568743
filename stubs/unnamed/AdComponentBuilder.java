// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdComponentBuilder {
    public RewardedAdComponent build() { return null; }
}
