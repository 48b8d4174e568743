// Stand-in for ExoPlayer's package-private MergingMediaPeriod: one period made of one per source.
package unnamed;

public class CombinedPeriod implements PlaybackPeriod {
    public final PlaybackPeriod[] periods;

    public CombinedPeriod(PlaybackPeriod[] periods) {
        this.periods = periods;
    }
}
