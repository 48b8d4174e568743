// Stand-in for the anonymous listener ExoPlayer's old MergingMediaSource gives each child source.
package unnamed;

public class ChildSourceListener implements SourceListener {
    /**
     * Ignores both arguments; ExoPlayer's listener forwards each child's refresh to the merging
     * source.
     */
    public ChildSourceListener(MergingSource source, int index) {
    }
}
