/*
 * Callbacks for play, stop, and a change of the currently playing Track.
 */
package unnamed;

public interface PlaybackCallback {
    void onPlay();

    void onTrackChanged(Track currentlyPlayingTrack);

    void onStop();
}
