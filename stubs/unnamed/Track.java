// Stand-in for the track type of unknown origin that PlaybackCallback reports.
package unnamed;

public interface Track {
}
