// Stand-in for ExoPlayer's MediaSource.Listener, removed after 2.4.
package unnamed;

public interface SourceListener {
}
