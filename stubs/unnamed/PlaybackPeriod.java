// Stand-in for ExoPlayer's MediaPeriod as it was up to 2.4 (the period a PlaybackSource creates).
package unnamed;

public interface PlaybackPeriod {
}
