package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.rennodor.hdplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// Hosted as the main screen does: added over its content, on the back stack.
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private AppCompatActivity activity;
    private SharedPreferences prefs;

    @Before
    public void openSettings() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SettingsFragment()).addToBackStack(null).commit();
        shadowOf(getMainLooper()).idle();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    // opens the option's dialog, checks the value it shows, then picks another
    private AlertDialog choose(int rowId, int shown, int item) {
        activity.findViewById(rowId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals(shown, list.getCheckedItemPosition());
        list.performItemClick(null, item, item);
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void resumeOption() {
        AlertDialog dialog = choose(R.id.ll_resume, 2, 1);
        assertFalse(dialog.isShowing());
        assertEquals("start", new PlayerPreferences(activity).getResumeOption());
        choose(R.id.ll_resume, 1, 0);
        assertEquals("resume", new PlayerPreferences(activity).getResumeOption());
    }

    @Test
    public void orientationOption() {
        choose(R.id.ll_orientation, 0, 1);
        assertEquals("portrait", prefs.getString("screen", "landscape"));
    }

    @Test
    public void brightnessOption() {
        choose(R.id.ll_brightness, 1, 0);
        assertTrue(prefs.getBoolean("remember_bright", false));
    }

    @Test
    public void autoPlayOption() {
        choose(R.id.ll_autoplay, 0, 1);
        assertFalse(prefs.getBoolean("next_auto_setting", true));
    }

    @Test
    public void backClosesSettings() {
        activity.findViewById(R.id.img_back_settings).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.ll_resume));
    }
}
