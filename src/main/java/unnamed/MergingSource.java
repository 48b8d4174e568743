/*
 * Makes several playback sources act as one. Preparing, releasing, error checks, period creation
 * and period release are each forwarded to every child in array order. Each child is prepared with
 * its own ChildSourceListener that carries its index. createPeriod wraps one period per child, all
 * at the same index, in a CombinedPeriod whose periods array keeps the children's order, and
 * releasePeriod relies on that order.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MergingMediaSource.IllegalMergeException;
import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Source that prepares several sources together and combines one period from each of them.
 */
public final class MergingSource implements PlaybackSource {

    public final PlaybackSource[] sources;
    public final ArrayList<PlaybackSource> sourceList;
    public final Timeline.Window timeline;

    public int pendingIndex;
    public SourceListener listener;
    public Timeline timelineHolder;
    public Object manifest;
    /**
     * When set, it is thrown ahead of every child's own refresh error.
     */
    public IllegalMergeException pendingError;

    /**
     * Creates a source.
     *
     * @param sources The sources to combine.
     */
    public MergingSource(PlaybackSource... sources) {
        this.sources = sources;
        this.sourceList = new ArrayList<>(Arrays.asList(sources));
        timeline = new Timeline.Window();
        pendingIndex = -1;
    }

    @Override
    public final void prepareSource(ExoPlayer player, boolean isTopLevelSource, SourceListener listener) {
        this.listener = listener;
        for (int i = 0; i < sources.length; i++) {
            // Each child is prepared as a non-top-level source, whatever the caller passed for
            // this source.
            sources[i].prepareSource(player, false, new ChildSourceListener(this, i));
        }
    }

    @Override
    public final void releaseSource() {
        for (PlaybackSource mediaSource : sources) {
            mediaSource.releaseSource();
        }
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() throws IOException {
        if (pendingError != null) {
            throw pendingError;
        }
        for (PlaybackSource mediaSource : sources) {
            mediaSource.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public final PlaybackPeriod createPeriod(int index, Allocator allocator) {
        // The combined period holds one child period per source, all created for the same period
        // index.
        int count = sources.length;
        PlaybackPeriod[] sourcePeriods = new PlaybackPeriod[count];
        for (int i = 0; i < count; i++) {
            sourcePeriods[i] = sources[i].createPeriod(index, allocator);
        }
        return new CombinedPeriod(sourcePeriods);
    }

    @Override
    public final void releasePeriod(PlaybackPeriod mediaPeriod) {
        // mediaPeriod must be a CombinedPeriod from createPeriod, since its i-th period is handed
        // back to the i-th source.
        CombinedPeriod combinedPeriod = (CombinedPeriod) mediaPeriod;
        for (int i = 0; i < sources.length; i++) {
            sources[i].releasePeriod(combinedPeriod.periods[i]);
        }
    }
}
