/*
 * Sets the music stream volume from the floating popup's seek bar, passing flag 0 so no system
 * volume panel appears.
 */
package unnamed;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.rennodor.hdplayer.classes.HDMXPlayerFloatingService;

public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final HDMXPlayerFloatingService service;

    public VolumeSeekBarListener(HDMXPlayerFloatingService service) {
        this.service = service;
    }

    // the bar works in stream volume steps; only the user's drags change the volume
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Without an audio manager, the drag changes nothing.
        if (fromUser && service.audioManager != null) {
            service.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    /**
     * Touch start and end need no handling; the volume follows each progress step.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
