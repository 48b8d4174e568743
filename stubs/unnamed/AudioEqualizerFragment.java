// Stand-in for the outside equalizer library's fragment (not served here): one SeekBar per band of android.media.audiofx.Equalizer on the player's audio session.
package unnamed;

import android.graphics.Color;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AudioEqualizerFragment extends Fragment {
    public static int themeColor = Color.WHITE;

    public Equalizer equalizer;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public int audioSessionId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        equalizer = new Equalizer(0, getArguments().getInt("audio_session_id"));
        equalizer.setEnabled(true);
        final short minLevel = equalizer.getBandLevelRange()[0];
        LinearLayout bands = new LinearLayout(getContext());
        bands.setOrientation(LinearLayout.VERTICAL);
        bands.setBackgroundColor(Color.BLACK);
        bands.setPadding(32, 32, 32, 32);
        // the panel takes the touches, so they do not reach the player's gestures below it
        bands.setClickable(true);
        for (short i = 0; i < equalizer.getNumberOfBands(); i++) {
            final short band = i;
            TextView label = new TextView(getContext());
            label.setText(equalizer.getCenterFreq(band) / 1000 + " Hz");
            label.setTextColor(themeColor);
            SeekBar bar = new SeekBar(getContext());
            bar.setMax(equalizer.getBandLevelRange()[1] - minLevel);
            // a new effect on the session starts flat (0 mB)
            bar.setProgress(-minLevel);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    equalizer.setBandLevel(band, (short) (progress + minLevel));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bands.addView(label);
            bands.addView(bar);
        }
        return bands;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        equalizer.release();
    }
}
