/*
 * Robolectric tests that drive the main folder screen through its views and check files on
 * emulated storage, saved preferences and started intents. The helpers create empty video files in
 * named folders, launch the activity with or without storage permission, and find a folder's row
 * by that folder's index in activity.displayNames. Sheet actions and dialogs are driven by
 * clicking views found by their text, then draining the main looper after each click. The tests
 * cover scanning and counting, refresh, opening a folder, locking, renaming and deleting one or
 * several folders, and search. They also cover the last-played panel, the overflow menu, the rate
 * prompt and back handling. For folders on a removable card, changes go through a document tree
 * served by CardDocuments.
 */
package com.rennodor.hdplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.providers.media.MediaProvider;
import com.rennodor.hdplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.PrefsManager;
import unnamed.PromptDialog;
import unnamed.SettingsFragment;
import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class HDMXPlayerMainActivityTest {
    /**
     * Permissions granted on this application's shadow are what the activity sees when it checks
     * them.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every folder the tests create sits directly or indirectly under this root, which the
     * activity scans.
     */
    private final File storage = Environment.getExternalStorageDirectory();

    /**
     * The files are empty; only their names and folders matter to the scan, e.g. videos("Camera",
     * "c.mp4", "notes.txt") gives Camera one video.
     */
    private File videos(String folder, String... names) throws Exception {
        File dir = new File(storage, folder);
        dir.mkdirs();
        for (String name : names) {
            // An existing file is left as it is, because createNewFile just returns false.
            new File(dir, name).createNewFile();
        }
        return dir;
    }

    /**
     * Permissions must be granted before the activity is built so that onCreate already sees them;
     * with false the activity asks for them itself.
     */
    private HDMXPlayerMainActivity launch(boolean granted) {
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Queries against the "media" authority resolve to MediaProvider from here on.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        HDMXPlayerMainActivity activity = Robolectric.buildActivity(HDMXPlayerMainActivity.class).setup().get();
        // Without this, work the activity posted during setup would not have run and the list
        // could still be empty.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(HDMXPlayerMainActivity activity, String folder) {
        RecyclerView list = activity.findViewById(R.id.rv_main);
        // The position is the folder's index in displayNames, so the adapter must list folders in
        // that order. The row must also be bound, otherwise there is no view holder; a missing
        // folder gives index -1 and no holder.
        return list.findViewHolderForAdapterPosition(activity.displayNames.indexOf(folder)).itemView;
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the given text, ignoring case;
        // the first match is clicked, so the text must pick out a single view.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    private static void confirm() {
        // Only works when the most recent dialog is an AppCompat AlertDialog; the cast fails for
        // any other dialog.
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
    }

    // the folder row's "more" sheet, then one of its actions
    private static void sheet(HDMXPlayerMainActivity activity, String folder, String action) {
        click(row(activity, folder).findViewById(R.id.img_row_more));
        // The sheet is looked up by the tag the activity shows it under.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exampleBottomSheet");
        clickText(sheet.requireView(), action);
    }

    private Intent next() {
        // Each call takes the next started intent off the queue, so two calls never return the
        // same launch; it is null when nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private void online() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registers a connected Wi-Fi network as the active one; the tests that open another
        // screen or an outside link call this before launching.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void asksForStorageThenListsFoldersWithCounts() throws Exception {
        // Two videos in Movies; Camera holds one video and a text file, which must not be counted.
        videos("Movies", "a.mp4", "b.mkv");
        videos("Camera", "c.mp4", "notes.txt");
        HDMXPlayerMainActivity activity = launch(false);
        // With no permission granted, the activity asks for storage access with request code 100.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each 0 is PackageManager.PERMISSION_GRANTED, one for each permission the activity asked
        // for.
        activity.onRequestPermissionsResult(100, shadowOf(activity).getLastRequestedPermission().requestedPermissions,
                new int[]{0, 0});
        idle();
        // Once access is granted, the activity creates this hidden folder at the storage root.
        assertTrue(new File(storage, ".MyVideoPlayer").isDirectory());
        assertEquals("2 Videos", ((android.widget.TextView) row(activity, "Movies").findViewById(R.id.tv_row_count_main)).getText().toString());
        // folderCounts holds the counts as strings, in the same order as displayNames; the .txt
        // file is not counted.
        assertEquals("1", activity.folderCounts.get(activity.displayNames.indexOf("Camera")));
    }

    @Test
    public void emptyStorageShowsNoVideoTextAndPullToRefreshFindsNewVideos() throws Exception {
        HDMXPlayerMainActivity activity = launch(true);
        // With no video anywhere in storage, the empty-list text is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_main_noVideo).getVisibility());

        videos("Movies", "a.mp4");
        SwipeRefreshLayout refresh = activity.findViewById(R.id.srl_main);
        // SwipeRefreshLayout keeps its listener in the private field mListener; it is read by
        // reflection so the refresh callback can be called the same way a pull gesture would call
        // it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idle();
        // The folder created after launch appears only once the refresh has run.
        assertEquals("[Movies]", activity.displayNames.toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_main_noVideo).getVisibility());
    }

    @Test
    public void foldersGroupByNameIgnoringCase() throws Exception {
        // The folders have different parents and names differing only in case; they make one row
        // with 2 + 1 = 3 videos.
        videos("a/Movies", "1.mp4", "2.mp4");
        videos("b/movies", "3.mp4");
        HDMXPlayerMainActivity activity = launch(true);
        assertEquals(1, activity.displayNames.size());
        assertEquals("[3]", activity.folderCounts.toString());
    }

    @Test
    public void tapOnFolderOpensItsVideoListAtEvenAndOddRows() throws Exception {
        videos("Movies", "a.mp4");
        videos("Camera", "c.mp4");
        online();
        HDMXPlayerMainActivity activity = launch(true);
        // With two folders, the loop taps the rows at positions 0 and 1.
        for (String folder : activity.displayNames) {
            click(row(activity, folder));
            Intent intent = next();
            assertEquals(HDMXPlayerVideoList.class.getName(), intent.getComponent().getClassName());
            // The video list is told it was opened from the main page and which folder to show.
            assertEquals("main_page", intent.getStringExtra("FROM"));
            assertEquals(folder, intent.getStringExtra("mName"));
        }
    }

    @Test
    public void folderSheetLocksRenamesAndDeletes() throws Exception {
        File movies = videos("Movies", "a.mp4");
        videos("Camera", "c.mp4");
        File clips = videos("Clips", "d.mp4");
        HDMXPlayerMainActivity activity = launch(true);

        // Locking renames each video with a leading dot, e.g. a.mp4 becomes .a.mp4. It records the
        // new name and path in PrefsManager, and the folder disappears because it no longer shows
        // any video.
        sheet(activity, "Movies", "Lock");
        confirm();
        assertTrue(new File(movies, ".a.mp4").exists());
        ArrayList<VideoItem> locked = new PrefsManager(app).getLockedVideos();
        assertEquals(".a.mp4", locked.get(0).name);
        assertEquals(new File(movies, ".a.mp4").getPath(), locked.get(0).path);
        assertFalse(activity.displayNames.contains("Movies"));

        sheet(activity, "Camera", "Rename");
        ArrayList<View> input = new ArrayList<>();
        // The rename dialog's input is found by its prefilled text, the current folder name.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(input, "Camera", View.FIND_VIEWS_WITH_TEXT);
        ((EditText) input.get(0)).setText("Trips");
        confirm();
        // Advances the main looper's clock by one second so that work the rename posted with a
        // delay runs; idle() runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(new File(storage, "Trips/c.mp4").exists());
        assertTrue(activity.displayNames.contains("Trips"));

        // Deleting through the sheet removes the folder's files and its row.
        sheet(activity, "Clips", "Delete");
        confirm();
        assertFalse(new File(clips, "d.mp4").exists());
        assertFalse(activity.displayNames.contains("Clips"));
    }

    @Test
    public void multiSelectDeletesAndLocks() throws Exception {
        File movies = videos("Movies", "a.mp4");
        File camera = videos("Camera", "c.mp4");
        HDMXPlayerMainActivity activity = launch(true);
        // A long press enters multi-select mode and shows the action-mode toolbar.
        row(activity, "Camera").performLongClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_tbMain_actionMode).getVisibility());
        // The row's checkbox selects the folder for the toolbar actions that follow.
        click(row(activity, "Camera").findViewById(R.id.ckb_row_main));
        click(activity.findViewById(R.id.img_tbMain_actionDelete));
        confirm();
        assertFalse(new File(camera, "c.mp4").exists());
        // Only the Movies folder is left after the delete.
        assertEquals("[Movies]", activity.displayNames.toString());

        row(activity, "Movies").performLongClick();
        idle();
        click(row(activity, "Movies").findViewById(R.id.ckb_row_main));
        // Locking several folders hides their videos the same way as a single lock and ends
        // multi-select mode.
        click(activity.findViewById(R.id.img_tbMain_hideMultiple));
        confirm();
        assertTrue(new File(movies, ".a.mp4").exists());
        assertEquals(1, new PrefsManager(app).getLockedVideos().size());
        assertFalse(activity.actionMode);
    }

    @Test
    public void searchFindsVideosByNameAndPlaysTheTappedOne() throws Exception {
        File movies = videos("Movies", "holiday.mp4", "birthday.mp4");
        HDMXPlayerMainActivity activity = launch(true);
        click(activity.findViewById(R.id.img_tbMain_OpenSearch));
        ((EditText) activity.findViewById(R.id.et_tbMainSearch)).setText("HOLI");
        idle();
        RecyclerView results = activity.findViewById(R.id.rv_search_main);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
        click(results.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = next();
        assertEquals(HDMXPlayerPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("main_search", intent.getStringExtra("FROM"));
        // The player is told it came from search and gets the full path of the tapped file.
        assertEquals(new File(movies, "holiday.mp4").getPath(), intent.getStringExtra("video_url_search"));

        // Going back from search shows the normal toolbar and the folder list again.
        click(activity.findViewById(R.id.img_tbMainSearch_back));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_tbMain).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_main).getVisibility());
    }

    @Test
    public void lastPlayedPanelReopensThePlayerAndLockButtonOpensPrivateFolder() throws Exception {
        File movies = videos("Movies", "holiday.mp4");
        // commit writes synchronously, so the last-played path and times are stored before the
        // activity reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(PrefsManager.LAST_PLAYED, new File(movies, "holiday.mp4").getPath())
                .putString("video_duration", "00:10").putString("video_total", "01:00").commit();
        HDMXPlayerMainActivity activity = launch(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_player).getVisibility());
        // The title is the file name without its extension.
        assertEquals("holiday", activity.videoTitleText.getText().toString());
        // The panel shows position and total joined by a slash, e.g. "00:10" and "01:00" give
        // "00:10/01:00".
        assertEquals("00:10/01:00", activity.durationText.getText().toString());
        click(activity.findViewById(R.id.rl_player));
        Intent intent = next();
        assertEquals(HDMXPlayerPlayer.class.getName(), intent.getComponent().getClassName());
        // The player is started with no extras; the player tests show that it then continues the
        // last saved list.
        assertNull(intent.getExtras());

        click(activity.findViewById(R.id.img_tbMainPrivateFolder));
        assertEquals(HDMXPlayerPrivateFolder.class.getName(), next().getComponent().getClassName());
    }

    private void menu(HDMXPlayerMainActivity activity, int id) {
        // The toolbar icon opens a PopupMenu; its click listener is then called with the item
        // looked up by id, just as a tap on that item would.
        click(activity.findViewById(R.id.img_toolbar_main));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        idle();
    }

    @Test
    public void overflowMenuOpensSettingsAppsPolicyRateAndShare() throws Exception {
        online();
        HDMXPlayerMainActivity activity = launch(true);
        menu(activity, R.id.action_main_settings);
        // Settings open as a fragment in the main container rather than as a new activity.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.rl_container_main) instanceof SettingsFragment);
        menu(activity, R.id.more_apps);
        assertEquals("https://play.google.com/store/apps/developer?id=", next().getDataString());
        menu(activity, R.id.privacy_policy);
        assertEquals(PrivacyPolicyActivity.class.getName(), next().getComponent().getClassName());
        menu(activity, R.id.rate);
        assertEquals("market://details?id=com.rennodor.hdplayer", next().getDataString());
        menu(activity, R.id.share);
        // The started intent is a chooser that carries the real share intent in EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
    }

    @Test
    public void cardFolderAsksForTheCardRootAndKeepsItsGrant() throws Exception {
        videos("Movies", "a.mp4");
        // the storage counts as a removable card
        ShadowEnvironment.setExternalStorageRemovable(app.getExternalFilesDir(null), true);
        HDMXPlayerMainActivity activity = launch(true);
        sheet(activity, "Movies", "Delete");
        confirm();
        // The yes button of the card hint opens the system tree picker for a result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sdcard_hint_yes));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        // Picking the phone's own storage root instead of the card is refused: no tree is saved
        // and the picker is opened again.
        Uri phone = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(phone));
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The stored tree URI stays empty after the wrong pick.
        assertEquals("", activity.prefsManager.getTreeUri());

        Uri card = Uri.parse("content://com.android.externalstorage.documents/tree/1234-5678%3A");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(card));
        // The card's tree is saved, and a persistable permission on it is taken, so the grant
        // outlives this session.
        assertEquals(card.toString(), activity.prefsManager.getTreeUri());
        assertEquals(card, app.getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }

    private HDMXPlayerMainActivity launchOnCard() {
        ShadowEnvironment.setExternalStorageRemovable(app.getExternalFilesDir(null), true);
        // Registers the test documents provider under the external-storage authority, so the app's
        // DocumentsContract calls on the card tree reach it.
        Robolectric.setupContentProvider(CardDocuments.class, CardDocuments.AUTHORITY);
        return launch(true);
    }

    // "yes" on the card hint, then the card root picked (or the picker cancelled)
    private static void pickCard(HDMXPlayerMainActivity activity, boolean picked) {
        // A cancelled pick returns RESULT_CANCELED with no data, as the system picker does.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sdcard_hint_yes));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, picked ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                picked ? new Intent().setData(CardDocuments.TREE) : null);
        idle();
    }

    @Test
    public void cardMultiDeleteAsksOnceAndDeletesEveryFolder() throws Exception {
        File movies = videos("Movies", "a.mp4");
        File camera = videos("Camera", "c.mp4");
        HDMXPlayerMainActivity activity = launchOnCard();
        row(activity, "Movies").performLongClick();
        idle();
        click(row(activity, "Movies").findViewById(R.id.ckb_row_main));
        click(row(activity, "Camera").findViewById(R.id.ckb_row_main));
        click(activity.findViewById(R.id.img_tbMain_actionDelete));
        confirm();
        pickCard(activity, true);
        assertFalse(movies.exists());
        assertFalse(camera.exists());
    }

    @Test
    public void cancelledCardDeleteIsNotRunByALaterRename() throws Exception {
        File movies = videos("Movies", "a.mp4");
        videos("Camera", "c.mp4");
        HDMXPlayerMainActivity activity = launchOnCard();
        sheet(activity, "Movies", "Delete");
        confirm();
        pickCard(activity, false);

        sheet(activity, "Camera", "Rename");
        ArrayList<View> input = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(input, "Camera", View.FIND_VIEWS_WITH_TEXT);
        ((EditText) input.get(0)).setText("Trips");
        confirm();
        pickCard(activity, true);
        assertTrue(new File(movies, "a.mp4").exists());
        assertTrue(new File(storage, "Trips/c.mp4").exists());
    }

    @Test
    public void lockRecordsVideosWhoseLengthIsNotANumber() throws Exception {
        File movies = videos("Movies", "a.mp4");
        // The retriever returns an empty duration for this file, and the lock must still record
        // the hidden video.
        ShadowMediaMetadataRetriever.addMetadata(new File(movies, "a.mp4").getPath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "");
        HDMXPlayerMainActivity activity = launch(true);
        sheet(activity, "Movies", "Lock");
        confirm();
        assertEquals(new File(movies, ".a.mp4").getPath(), new PrefsManager(app).getLockedVideos().get(0).path);
    }

    @Test
    public void cardLockHidesAndRecordsAVideoOfUnknownLength() throws Exception {
        File movies = videos("Movies", "a.mp4");
        HDMXPlayerMainActivity activity = launchOnCard();
        sheet(activity, "Movies", "Lock");
        confirm();
        pickCard(activity, true);
        assertTrue(new File(movies, ".a.mp4").exists());
        assertEquals(new File(movies, ".a.mp4").getPath(), new PrefsManager(app).getLockedVideos().get(0).path);
    }

    @Test
    public void ratePromptComesEveryThirdLaunch() {
        // Four launches share the same saved preferences; the permission is never granted, and the
        // rating prompt must be showing on the third launch only.
        for (int launch = 1; launch <= 4; launch++) {
            launch(false);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(launch == 3, dialog instanceof PromptDialog && dialog.isShowing());
            // The latest dialog can still be the one from an earlier launch; dismissing it keeps
            // the third launch's prompt from counting as showing on the fourth.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // After four launches the counter saved as RC in the PROJECT_NAME preferences reads 1.
        assertEquals(1, app.getSharedPreferences("PROJECT_NAME", 0).getInt("RC", -1));
    }

    @Test
    public void backClosesSettingsThenExitsOnSecondPress() {
        HDMXPlayerMainActivity activity = launch(true);
        menu(activity, R.id.action_main_settings);
        // The first back press only closes the settings fragment.
        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.rl_container_main));
        // The second back press leaves the activity running; only the third one finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
