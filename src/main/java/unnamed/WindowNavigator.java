package unnamed;

public abstract class WindowNavigator implements PlaybackControl {
    public final PlaybackTimeline.WindowInfo window = new PlaybackTimeline.WindowInfo();

    /**
     * Seeks within the current window.
     */
    public final void seekToCurrentPosition(long positionMs) {
        seekTo(getCurrentWindowIndex(), positionMs);
    }

    @Override
    public final int getPreviousWindowIndex() {
        PlaybackTimeline timeline = getCurrentTimeline();
        // An empty timeline gives -1, meaning no previous window, without asking for the current
        // index.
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
        PlaybackTimeline timeline = getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -1;
        }
        int windowIndex = getCurrentWindowIndex();
        int repeatMode = getRepeatMode();
        // Same repeat-mode mapping as for the previous window.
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
