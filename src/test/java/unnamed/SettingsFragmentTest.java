/*
 * Robolectric tests of the player settings. Setup grants storage access and serves MediaStore
 * through the local MediaProvider, then opens settings from the main activity's menu. Through
 * choose, each test first checks which option the dialog shows as picked, then picks another. It
 * then builds a player activity on a two-item list and reads that player's position, orientation,
 * brightness or finishing state. The shown positions assert the defaults, and in the orientation
 * loop they also assert the pick stored in the previous round.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.android.providers.media.MediaProvider;
import com.rennodor.hdplayer.R;
import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;
import com.rennodor.hdplayer.activity.HDMXPlayerPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// Each option is picked in settings opened from the main menu, then the player started as the
// folder list does (sample.mp4 twice: 20 s, 64x48) shows what it read.
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Listed twice in the player's intent, so a next video exists when the first one ends.
     */
    private final VideoItem video = new VideoItem();
    private HDMXPlayerMainActivity main;

    @Before
    public void openSettingsFromMainMenu() throws Exception {
        File file = new File(app.getFilesDir(), "a.mp4");
        Files.copy(getClass().getResourceAsStream("/sample.mp4"), file.toPath());
        // The name is the full path as well; the history row in the resume test is keyed by this
        // string.
        video.name = video.path = file.getPath();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // "media" is MediaStore's authority, so the main activity's video queries reach the local
        // provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        main = Robolectric.buildActivity(HDMXPlayerMainActivity.class).setup().get();
        main.onMenuItemClick(new RoboMenuItem(R.id.action_main_settings));
        // Runs the posted fragment transaction, so the settings rows exist before choose looks
        // them up.
        shadowOf(getMainLooper()).idle();
    }

    // checks the value the option's dialog shows, picks another, then starts the player
    private HDMXPlayerPlayer choose(int rowId, int shown, int item) {
        main.findViewById(rowId).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(shown, list.getCheckedItemPosition());
        // The view is null; position and id are both the item index.
        list.performItemClick(null, item, item);
        Intent intent = new Intent(app, HDMXPlayerPlayer.class).putExtra("FROM", "videoList")
                .putParcelableArrayListExtra("video_list", new ArrayList<>(List.of(video, video)));
        return Robolectric.buildActivity(HDMXPlayerPlayer.class, intent).setup().get();
    }

    @Test
    public void resumeStartPlaysFromTheBeginningWithoutAsking() {
        // History says 8 s watched (40 %). After item 1 of the resume option, no resume dialog
        // appears and playback stays within 4 s of 0.
        new DurationDatabase(app).insert(video.name, 8000, 40);
        HDMXPlayerPlayer player = choose(R.id.ll_resume, 2, 1);
        assertNull(player.getSupportFragmentManager().findFragmentByTag("dialog_resume"));
        assertEquals(0, player.exoPlayer.getCurrentPosition(), 4000);
    }

    // Robolectric's MediaPlayer reports no video size: the test hands it to the player's listener
    @Test
    public void landscapeFollowsTheVideosShapeAndPortraitLeavesIt() {
        MediaPlayer[] sizer = new MediaPlayer[1];
        // An empty MediaInfo lets the shadow accept any source, and the create listener keeps the
        // most recently created MediaPlayer so its size listener can be called by hand.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> sizer[0] = mediaPlayer);
        // Item 1 is picked first while the dialog shows 0; the next round expects 1 shown, so the
        // pick persisted.
        for (int item = 1; item >= 0; item--) {
            HDMXPlayerPlayer player = choose(R.id.ll_orientation, 1 - item, item);
            ReflectionHelpers.<MediaPlayer.OnVideoSizeChangedListener>getField(sizer[0], "mOnVideoSizeChangedListener")
                    .onVideoSizeChanged(sizer[0], 64, 48);
            // For the 64x48 clip, which is wider than it is tall, item 0 gives
            // SCREEN_ORIENTATION_LANDSCAPE (0), and item 1 leaves SCREEN_ORIENTATION_UNSPECIFIED
            // (-1).
            assertEquals(-item, player.getRequestedOrientation());
        }
    }

    @Test
    public void rememberedBrightnessIsRestored() {
        // With brightness item 0 picked, the player applies this stored value, and the window
        // brightness ends at 120/255.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("last_bright", "20//100.0").commit();
        HDMXPlayerPlayer player = choose(R.id.ll_brightness, 1, 0);
        assertEquals(120 / 255f, player.getWindow().getAttributes().screenBrightness, 0.001);
    }

    // small clock steps give ExoPlayer's threads time
    @Test
    public void autoNextOffClosesThePlayerAtTheEndOfAVideo() throws Exception {
        HDMXPlayerPlayer player = choose(R.id.ll_autoplay, 0, 1);
        // One second before the 20 s end of the first copy.
        player.exoPlayer.seekTo(19000);
        // Up to 400 passes of 50 ms of looper time and 5 ms of real sleep, 20 s of clock at most.
        for (int i = 0; i < 400 && !player.isFinishing(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        // The player finishes instead of moving on to the second copy.
        assertTrue(player.isFinishing());
    }

    @Test
    public void backReturnsToTheMainScreen() {
        // After the pop is run by idling, nothing is left in the main container.
        main.findViewById(R.id.img_back_settings).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.rl_container_main));
    }
}
