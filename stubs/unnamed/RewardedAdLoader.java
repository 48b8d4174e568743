// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RewardedAdLoader {
    public ComponentRef adRef;
    public AdStatusListener statusListener;
    public AdComponentBuilder componentFor(LoadRequest loadRequest) { return null; }
}
