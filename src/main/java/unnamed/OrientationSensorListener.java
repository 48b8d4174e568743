package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.rennodor.hdplayer.activity.HDMXPlayerPlayer;

// With the "automatic" screen setting the player turns with the device. Gravity along the long
// side means upright (portrait), along the short side sideways (landscape); a device lying flat
// keeps what it has.
public class OrientationSensorListener implements SensorEventListener {

    public final HDMXPlayerPlayer player;

    public OrientationSensorListener(HDMXPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events still arrive while the setting is off; they are ignored here.
        if (!player.isAutoOrientation) {
            return;
        }
        // Configuration values: 1 portrait, 2 landscape
        int orientation = Math.abs(event.values[1]) > 7.0F ? 1
                : Math.abs(event.values[0]) > 7.0F ? 2 : player.currentOrientation;
        // At a 45° tilt each axis reads about 6.9 m/s², under the 7 limit, so the current
        // orientation stays.
        if (orientation != player.currentOrientation) {
            // The orientation is requested only on a change, so repeated readings request nothing.
            player.currentOrientation = orientation;
            // Requested values: 1 portrait, 0 landscape
            player.setRequestedOrientation(orientation == 1 ? 1 : 0);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
