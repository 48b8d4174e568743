// Stand-in for the synthetic accessor type of ExoPlayer's private OnFrameRenderedListenerV23.
package unnamed;

public class AccessTag {
}
