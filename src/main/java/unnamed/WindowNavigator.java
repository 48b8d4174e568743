/*
 * Player base that works out the previous and next window indexes from the current timeline,
 * window index, repeat mode and shuffle flag. An empty timeline, or no neighbour, yields -1.
 * hasPrevious and hasNext simply test for that value. seekToCurrentPosition seeks within the
 * window that is current.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public abstract class WindowNavigator implements Player {
    public final Timeline.Window window = new Timeline.Window();

    public final void seekToCurrentPosition(long positionMs) {
        seekTo(getCurrentWindowIndex(), positionMs);
    }

    @Override
    public final int getPreviousWindowIndex() {
        Timeline timeline = getCurrentTimeline();
        // An empty timeline returns before the current window index or repeat mode is read.
        if (timeline.isEmpty()) {
            return -1;
        }
        int windowIndex = getCurrentWindowIndex();
        int repeatMode = getRepeatMode();
        // Repeat mode 1 is treated as 0 when moving between windows.
        return timeline.getPreviousWindowIndex(windowIndex, repeatMode == 1 ? 0 : repeatMode, getShuffleModeEnabled());
    }

    @Override
    public final int getNextWindowIndex() {
        Timeline timeline = getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -1;
        }
        int windowIndex = getCurrentWindowIndex();
        int repeatMode = getRepeatMode();
        // The same repeat mode mapping as for the previous window applies here.
        return timeline.getNextWindowIndex(windowIndex, repeatMode == 1 ? 0 : repeatMode, getShuffleModeEnabled());
    }

    @Override
    public final boolean hasPrevious() {
        return getPreviousWindowIndex() != -1;
    }

    @Override
    public final boolean hasNext() {
        return getNextWindowIndex() != -1;
    }
}
