// Stand-in for ExoPlayer's MediaSource as it was up to 2.4; 2.14.2 prepares sources and creates
// periods with other signatures.
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;

public interface PlaybackSource {
    void prepareSource(ExoPlayer player, boolean isTopLevelSource, SourceListener listener);

    void maybeThrowSourceInfoRefreshError() throws IOException;

    PlaybackPeriod createPeriod(int index, Allocator allocator);

    void releasePeriod(PlaybackPeriod mediaPeriod);

    void releaseSource();
}
