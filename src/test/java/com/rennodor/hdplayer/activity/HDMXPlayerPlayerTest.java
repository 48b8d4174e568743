/*
 * Robolectric tests of the player activity that really load copies of a bundled 20-second sample
 * clip in ExoPlayer. Helpers copy the clip into a Movies folder, build the video lists that other
 * screens send, and start the activity with the intent shape of each entry point, keyed by the
 * FROM extra. They then step the main looper's clock in small slices until the player is ready.
 * The prefs and history fields use the same stores as the activity, so tests seed them before
 * starting and read them afterwards. The tests cover each entry point, resuming, the transport
 * buttons, touch gestures, resize and orientation, the resume dialog, history saving, the menu
 * actions, sensor release and playback errors.
 */
package com.rennodor.hdplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.providers.media.MediaProvider;
import com.google.android.exoplayer2.Player;
import com.rennodor.hdplayer.R;
import com.rennodor.hdplayer.classes.HDMXPlayerFloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.AudioEqualizerFragment;
import unnamed.DurationDatabase;
import unnamed.PlayerPreferences;
import unnamed.VideoItem;

// sample.mp4: 20 s, 64x48. ExoPlayer really loads and plays it here (no decoder renders frames);
// its threads follow the main looper's clock.
@RunWith(RobolectricTestRunner.class)
public class HDMXPlayerPlayerTest {
    /**
     * The application context that the activity also uses, so both sides read and write the same
     * preferences and database.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Tests write the saved list, auto-play and resume options here before starting the player,
     * and read them back afterwards.
     */
    private final PlayerPreferences prefs = new PlayerPreferences(context);
    /**
     * Tests seed resume positions here before starting the player and check what it saved on
     * leaving.
     */
    private final DurationDatabase history = new DurationDatabase(context);

    private static String video(String name) throws IOException {
        // Every copy goes into Movies under external storage, e.g. video("a.mp4") gives
        // <storage>/Movies/a.mp4.
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/" + name);
        file.getParentFile().mkdirs();
        try (InputStream in = HDMXPlayerPlayerTest.class.getResourceAsStream("/sample.mp4")) {
            // REPLACE_EXISTING lets a test copy the same name twice without failing.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file.getPath();
    }

    // rows as the folder list sends them, each file copied to the storage
    private static ArrayList<VideoItem> list(String... names) throws IOException {
        ArrayList<VideoItem> items = new ArrayList<>();
        for (String name : names) {
            VideoItem item = new VideoItem();
            // Both name and path hold the full file path; type 1 marks a video row, while type 2
            // is used below for a header row.
            item.name = item.path = video(name);
            item.type = 1;
            items.add(item);
        }
        return items;
    }

    private Intent from(String from) {
        return new Intent(context, HDMXPlayerPlayer.class).putExtra("FROM", from);
    }

    private Intent fromVideoList(ArrayList<VideoItem> items, int position) {
        // The extras that the folder's video list sends: the rows and the tapped position.
        return from("videoList").putParcelableArrayListExtra("video_list", items).putExtra("video_position", position);
    }

    private static HDMXPlayerPlayer start(Intent intent) {
        // setup runs create, start and resume but does not wait for ExoPlayer to prepare the clip.
        return Robolectric.buildActivity(HDMXPlayerPlayer.class, intent).setup().get();
    }

    // advances the clock in small steps until the condition holds, giving ExoPlayer's threads real time
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 400 steps of 50 ms of looper time, i.e. 20 s simulated, each with 5 ms of real
        // sleep so the player's own threads get to run.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        // Fails the test if the condition never held within those steps.
        assertTrue(condition.getAsBoolean());
    }

    private static void ready(HDMXPlayerPlayer player) throws InterruptedException {
        idleUntil(() -> player.exoPlayer.getPlaybackState() == Player.STATE_READY);
    }

    private static void swipe(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        // All four events share one timestamp. The first move covers a tenth of the way, e.g. from
        // 250 to 50 it goes to 250 + (50 - 250) / 10 = 230, and the second reaches the end.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) / 10, y1 + (y2 - y1) / 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static void menu(HDMXPlayerPlayer player, int id) {
        player.moreButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void seekBarTo(HDMXPlayerPlayer player, int ms) {
        // Calls the seek bar's listener directly with fromUser true, as a drag would; the progress
        // is in milliseconds.
        shadowOf(player.progressSeekBar).getOnSeekBarChangeListener().onProgressChanged(player.progressSeekBar, ms, true);
    }

    @Test
    public void folderListPlaysTheTappedVideoInItsList() throws Exception {
        // the list as shown, with its header ad row after three videos; the position counts videos only
        ArrayList<VideoItem> items = list("a.mp4", "b.mp4", "c.mp4", "d.mp4");
        VideoItem header = new VideoItem();
        header.type = 2;
        // The header row sits at index 3, after a, b and c.
        items.add(3, header);
        // Position 3 counts videos only, so it selects d even though d now sits at index 4 in the
        // list.
        HDMXPlayerPlayer player = start(fromVideoList(items, 3));
        ready(player);

        // The playlist holds the four videos without the header, and d is its window 3.
        assertEquals(3, player.exoPlayer.getCurrentWindowIndex());
        assertTrue(player.exoPlayer.getPlayWhenReady());
        assertEquals("d", player.titleText.getText().toString());
        assertEquals(View.VISIBLE, player.playerRootLayout.getVisibility());
        // The saved list also leaves out the header row.
        assertEquals(4, prefs.getVideoList().size());
    }

    @Test
    public void privateListTitleDropsTheHidingDot() throws Exception {
        HDMXPlayerPlayer player = start(from("private_list")
                .putParcelableArrayListExtra("video_list_private", list(".secret.mp4")).putExtra("video_position_private", 0));
        ready(player);

        // The title drops both the leading hiding dot and the extension.
        assertEquals("secret", player.titleText.getText().toString());
    }

    @Test
    public void searchResultPlaysItsPath() throws Exception {
        String path = video("found.mp4");
        HDMXPlayerPlayer player = start(from("main_search").putExtra("video_url_search", path));
        ready(player);

        assertEquals("found", player.titleText.getText().toString());
        // A search result is saved as a one-item list.
        assertEquals(path, prefs.getVideoList().get(0).path);
    }

    @Test
    public void viewIntentFromAnotherAppPlaysTheFileBehindTheUri() throws Exception {
        String path = video("shared.mp4");
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // The player resolves this content URI through MediaProvider and must arrive at the path
        // of the clip copied above.
        Intent intent = new Intent(Intent.ACTION_VIEW).setClass(context, HDMXPlayerPlayer.class)
                .setDataAndType(Uri.parse("content://media/external/video/media/1"), "video/mp4");
        HDMXPlayerPlayer player = start(intent);
        ready(player);

        assertEquals(path, player.videoUrl);
        assertEquals("shared", player.titleText.getText().toString());
    }

    @Test
    public void withoutExtrasTheLastPlayedVideoContinues() throws Exception {
        ArrayList<VideoItem> items = list("a.mp4", "b.mp4");
        // The saved list, position 1 and a saved time of 7000 ms, together with a history entry
        // and the "resume" option, make the player continue b at 7 s without asking.
        prefs.saveVideoList(items);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("video_position", 1).putLong("video_current", 7000).commit();
        history.insert(items.get(1).name, 7000, 35);
        prefs.setResumeOption("resume");

        HDMXPlayerPlayer player = start(new Intent(context, HDMXPlayerPlayer.class));

        assertEquals(1, player.exoPlayer.getCurrentWindowIndex());
        // Allows 500 ms either way around the saved position.
        assertEquals(7000, player.exoPlayer.getCurrentPosition(), 500);
    }

    @Test
    public void backFromThePopupContinuesWhereThePopupSaved() throws Exception {
        ArrayList<VideoItem> items = list("a.mp4", "b.mp4");
        prefs.saveVideoList(items);
        history.insert(items.get(1).name, 6000, 30);
        prefs.setResumeOption("resume");

        // Coming back from the popup, the position comes from the extra and the time from the
        // history entry, here 6000 ms.
        HDMXPlayerPlayer player = start(from("popUp").putExtra("video_position_service", 1));

        assertEquals(1, player.exoPlayer.getCurrentWindowIndex());
        assertEquals(6000, player.exoPlayer.getCurrentPosition(), 500);
    }

    @Test
    public void pauseAndPlayButtons() throws Exception {
        HDMXPlayerPlayer player = start(fromVideoList(list("a.mp4"), 0));
        ready(player);

        // Pausing swaps which of the pause and play buttons is shown.
        player.pauseButton.performClick();
        assertFalse(player.exoPlayer.getPlayWhenReady());
        assertEquals(View.VISIBLE, player.playButton.getVisibility());
        player.playButton.performClick();
        assertTrue(player.exoPlayer.getPlayWhenReady());
        assertEquals(View.VISIBLE, player.pauseButton.getVisibility());
    }

    @Test
    public void nextAndPreviousStopAtTheEndsOfTheList() throws Exception {
        HDMXPlayerPlayer player = start(fromVideoList(list("a.mp4", "b.mp4"), 0));
        ready(player);

        // Previous on the first video and next on the last one leave the position where it is.
        player.prevButton.performClick();
        assertEquals(0, player.exoPlayer.getCurrentWindowIndex());
        player.nextButton.performClick();
        assertEquals(1, player.exoPlayer.getCurrentWindowIndex());
        player.nextButton.performClick();
        assertEquals(1, player.exoPlayer.getCurrentWindowIndex());
        player.prevButton.performClick();
        assertEquals(0, player.exoPlayer.getCurrentWindowIndex());
        assertTrue(player.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void previousAfterTheListAdvancedByItselfGoesBackFromTheNewItem() throws Exception {
        ArrayList<VideoItem> items = list("a.mp4", "b.mp4");
        HDMXPlayerPlayer player = start(fromVideoList(items, 0));
        ready(player);
        // Seeking to 19 s of the 20 s clip lets the playlist move on to b by itself.
        seekBarTo(player, 19000);
        idleUntil(() -> player.exoPlayer.getCurrentWindowIndex() == 1);

        // Previous then goes back from b to a. Leaving b stores it in the history, which the first
        // history row shows.
        player.prevButton.performClick();
        assertEquals(0, player.exoPlayer.getCurrentWindowIndex());
        assertEquals(items.get(1).name, history.getAllDurations().get(0).name);
    }

    @Test
    public void autoNextOffClosesThePlayerWhenTheNextVideoBegins() throws Exception {
        // With auto-play off, the activity finishes once the next video begins, before that video
        // can end.
        prefs.setAutoPlay(false);
        HDMXPlayerPlayer player = start(fromVideoList(list("a.mp4", "b.mp4"), 0));
        ready(player);

        seekBarTo(player, 19000);
        idleUntil(player::isFinishing);
        assertEquals(1, player.exoPlayer.getCurrentWindowIndex());
        assertNotEquals(Player.STATE_ENDED, player.exoPlayer.getPlaybackState());
    }

    @Test
    public void seekBarAndHorizontalSwipesSeek() throws Exception {
        HDMXPlayerPlayer player = start(fromVideoList(list("a.mp4"), 0));
        ready(player);
        // Paused, so the position moves only through the seeks below.
        player.pauseButton.performClick();

        seekBarTo(player, 15000);
        assertEquals(15000, player.exoPlayer.getCurrentPosition());
        // A 200-pixel swipe to the left takes 15000 ms back to 5000 ms; the same swipe to the
        // right brings it back to 15000 ms.
        swipe(player.playerView, 250, 200, 50, 200);
        assertEquals(5000, player.exoPlayer.getCurrentPosition());
        swipe(player.playerView, 50, 200, 250, 200);
        assertEquals(15000, player.exoPlayer.getCurrentPosition());
    }

    @Test
    public void verticalSwipesSetBrightnessOnTheLeftAndVolumeOnTheRight() throws Exception {
        // Starts from a system brightness of 100 out of 255 and a music volume of 5.
        Settings.System.putInt(context.getContentResolver(), "screen_brightness", 100);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        HDMXPlayerPlayer player = start(fromVideoList(list("a.mp4"), 0));
        ready(player);
        int width = player.screenSizeWidth;

        // A 30-pixel upward swipe in the left quarter raises the window's brightness above the
        // starting 100/255.
        swipe(player.playerView, width / 4f, 300, width / 4f, 270);
        assertTrue(player.getWindow().getAttributes().screenBrightness > 100 / 255f);
        // The saved last_bright value ends with the system brightness the gesture started from.
        assertTrue(prefs.preferences.getString("last_bright", "").endsWith("//100.0"));
        // A 100-pixel upward swipe in the right quarter raises the music volume.
        swipe(player.playerView, width * 3 / 4f, 300, width * 3 / 4f, 200);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 5);
    }

    @Test
    public void lockKeepsTheControlsHiddenUntilUnlocked() throws Exception {
        HDMXPlayerPlayer player = start(fromVideoList(list("a.mp4"), 0));
        ready(player);

        player.lockButton.performClick();
        assertEquals(View.GONE, player.controlsLayout.getVisibility());
        // A touch that does not move would normally toggle the controls; while the player is
        // locked, they stay hidden.
        swipe(player.playerView, 100, 100, 100, 100);
        assertEquals(View.GONE, player.controlsLayout.getVisibility());
        player.unlockButton.performClick();
        assertEquals(View.VISIBLE, player.controlsLayout.getVisibility());
        assertEquals(View.GONE, player.unlockButton.getVisibility());
    }

    @Test
    public void aspectButtonCyclesTheResizeModes() throws Exception {
        HDMXPlayerPlayer player = start(fromVideoList(list("a.mp4"), 0));
        ready(player);

        StringBuilder modes = new StringBuilder();
        // Four clicks show the resize mode number and its label each time; the expected string
        // fixes the order of the cycle.
        for (int i = 0; i < 4; i++) {
            player.fullscreenButton.performClick();
            modes.append(player.playerView.getResizeMode()).append(player.tv_player_screenScale.getText()).append(' ');
        }
        assertEquals("3FILL 2CROP 4STRETCH 1FIT ", modes.toString());
    }

    @Test
    public void orientationButtonTurnsThePortraitScreenToLandscape() throws Exception {
        HDMXPlayerPlayer player = start(fromVideoList(list("a.mp4"), 0));

        player.orientationButton.performClick();
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; the click takes effect without waiting
        // for playback.
        assertEquals(0, player.getRequestedOrientation());
    }

    @Test
    public void askShowsTheResumeDialogAndResumeSeeksToTheSavedPosition() throws Exception {
        ArrayList<VideoItem> items = list("a.mp4");
        // With a saved position and no stored answer, the player asks before playing and keeps its
        // layout invisible until then.
        items.get(0).resumePosition = 8000;
        history.insert(items.get(0).name, 8000, 40);
        HDMXPlayerPlayer player = start(fromVideoList(items, 0));

        assertEquals(View.INVISIBLE, player.playerRootLayout.getVisibility());
        DialogFragment dialog = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("dialog_resume");
        assertEquals("a", dialog.getArguments().getString("video_title"));
        // Choosing resume seeks to about 8 s, shows the player and starts playback.
        dialog.getView().findViewById(R.id.tv_res_resume_dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(8000, player.exoPlayer.getCurrentPosition(), 500);
        assertEquals(View.VISIBLE, player.playerRootLayout.getVisibility());
        assertTrue(player.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void rememberedStartAnswerPlaysFromTheBeginningWithoutAsking() throws Exception {
        ArrayList<VideoItem> items = list("a.mp4");
        history.insert(items.get(0).name, 8000, 40);
        HDMXPlayerPlayer player = start(fromVideoList(items, 0));
        View dialog = ((DialogFragment) player.getSupportFragmentManager().findFragmentByTag("dialog_resume")).getView();
        // Ticking the checkbox before choosing start saves "start" as the resume option.
        dialog.findViewById(R.id.cb_resume_dialog).performClick();
        dialog.findViewById(R.id.tv_start_resume_dialog).performClick();
        assertEquals("start", prefs.getResumeOption());

        // The second start reads that saved answer, so no dialog appears and playback begins at 0.
        player = start(fromVideoList(items, 0));
        assertNull(player.getSupportFragmentManager().findFragmentByTag("dialog_resume"));
        assertEquals(0, player.exoPlayer.getCurrentPosition(), 500);
        assertEquals(View.VISIBLE, player.playerRootLayout.getVisibility());
    }

    @Test
    public void dismissingALaterResumeDialogStillPlaysItsVideo() throws Exception {
        ArrayList<VideoItem> items = list("a.mp4", "b.mp4");
        history.insert(items.get(0).name, 8000, 40);
        history.insert(items.get(1).name, 8000, 40);
        HDMXPlayerPlayer player = start(fromVideoList(items, 0));
        ((DialogFragment) player.getSupportFragmentManager().findFragmentByTag("dialog_resume")).getView()
                .findViewById(R.id.tv_res_resume_dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Moving to b, which also has a history entry, opens a new resume dialog for it.
        player.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) player.getSupportFragmentManager().findFragmentByTag("dialog_resume")).getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, player.exoPlayer.getCurrentWindowIndex());
        assertTrue(player.exoPlayer.getPlayWhenReady());
        assertEquals(View.VISIBLE, player.playerRootLayout.getVisibility());
    }

    @Test
    public void backSavesPositionAndPercentWatchedToTheHistory() throws Exception {
        ArrayList<VideoItem> items = list("a.mp4");
        HDMXPlayerPlayer player = start(fromVideoList(items, 0));
        ready(player);
        seekBarTo(player, 10000);
        // One more second of clock lets playback go on past the seek point before leaving.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        player.onBackPressed();
        VideoItem saved = history.getAllDurations().get(0);
        assertEquals(items.get(0).name, saved.name);
        // Position stays between 10 and 12 s and progress is in percent of 20 s, e.g. 10000 /
        // 20000 gives 50.
        assertTrue(saved.resumePosition >= 10000 && saved.resumePosition < 12000);
        assertTrue(saved.progress >= 50 && saved.progress <= 55);
    }

    @Test
    public void equalizerOpensOverThePlayerOnItsAudioSession() throws Exception {
        HDMXPlayerPlayer player = start(fromVideoList(list("a.mp4"), 0));
        ready(player);

        menu(player, R.id.action_audio);
        Fragment equalizer = player.getSupportFragmentManager().findFragmentById(R.id.rl_player_root);
        assertTrue(equalizer instanceof AudioEqualizerFragment);
        // The equalizer fragment gets the player's audio session id and is added to the back stack
        // under the name "equalizer".
        assertEquals(player.exoPlayer.getAudioSessionId(), equalizer.getArguments().getInt("audio_session_id"));
        assertEquals("equalizer", player.getSupportFragmentManager().getBackStackEntryAt(0).getName());
    }

    @Test
    public void popupPlayerGetsTheVideoAndPositionAndThePlayerCloses() throws Exception {
        // With overlay permission granted, the popup action can start the floating service.
        ShadowSettings.setCanDrawOverlays(true);
        ArrayList<VideoItem> items = list("a.mp4", "b.mp4");
        HDMXPlayerPlayer player = start(fromVideoList(items, 1));
        ready(player);
        seekBarTo(player, 4000);

        menu(player, R.id.action_others);
        Intent service = shadowOf(player).getNextStartedService();
        assertEquals(HDMXPlayerFloatingService.class.getName(), service.getComponent().getClassName());
        assertEquals(items.get(1).name, service.getStringExtra("video_url"));
        // The service gets b's path, the position reached by the seek (4000 ms) and the index 1,
        // and the player then finishes.
        assertEquals(4000, service.getLongExtra("video_duration", 0));
        assertEquals(1, service.getIntExtra("v_position", 0));
        assertTrue(player.isFinishing());
    }

    @Test
    public void shareSendsTheVideoThroughTheFileProvider() throws Exception {
        HDMXPlayerPlayer player = start(fromVideoList(list("a.mp4"), 0));
        ready(player);

        menu(player, R.id.action_share);
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared through the app's FileProvider, with the storage root mapped to
        // "external".
        assertEquals("content://com.rennodor.hdplayer/external/Movies/a.mp4", uri.toString());
    }

    @Test
    public void closingThePlayerLetsGoOfTheAccelerometer() throws Exception {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        ActivityController<HDMXPlayerPlayer> controller =
                Robolectric.buildActivity(HDMXPlayerPlayer.class, fromVideoList(list("a.mp4"), 0)).setup();
        // After setup exactly one sensor listener is registered; destroying the activity must
        // unregister it.
        assertEquals(1, shadowOf(sensors).getListeners().size());

        controller.pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void unplayableFileShowsTheErrorDialogWhoseOkClosesThePlayer() throws Exception {
        ArrayList<VideoItem> items = list("broken.mp4");
        // Eight bytes that are not a media file, so ExoPlayer fails to load the clip.
        Files.write(new File(items.get(0).path).toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        HDMXPlayerPlayer player = start(fromVideoList(items, 0));

        // Waits until the error dialog appears; its OK button then finishes the player.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isFinishing());
    }
}
