/*
 * Robolectric tests of a folder's video list. Setup writes four files of 1000 to 4000 zero bytes
 * under Movies, gives each a duration of 125000 ms in the shadow metadata retriever, and registers
 * the media provider before any launch. The helpers address videos by their index among video
 * rows: `videoRows` keeps adapter positions whose item type is 1 or 4, which skips ad rows, and
 * `row` and `path` map an index to that position. Other helpers start a selection with a long
 * press and ticks, choose a row's sheet entry by label, and confirm the latest AlertDialog. The
 * tests cover listing, layout, playing, selection, deletion, renaming, sharing, properties,
 * locking and the SD-card grant, which is answered by calling `onActivityResult` with request code
 * 99.
 */
package com.rennodor.hdplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import org.robolectric.RuntimeEnvironment;

import com.android.providers.media.MediaProvider;
import com.rennodor.hdplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.PrefsManager;
import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class HDMXPlayerVideoListTest {
    private File folder;
    private HDMXPlayerVideoList activity;

    @Before
    public void setUp() throws IOException {
        // four videos of 1000 to 4000 bytes, each 2:05 long
        folder = new File(Environment.getExternalStorageDirectory(), "Movies");
        // The result of `mkdirs` is ignored, since the folder may already exist.
        folder.mkdirs();
        for (int i = 1; i <= 4; i++) {
            File file = new File(folder, "v" + i + ".mp4");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // File i holds 1000*i zero bytes, so the four sizes differ.
                out.write(new byte[1000 * i]);
            }
            // 125000 ms is two minutes and five seconds, keyed by the file path the activity will
            // query.
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");
        }
        // Registered before `launch`, so the activity's query reaches a provider under the "media"
        // authority.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    private void launch() {
        // "mName" becomes the toolbar title, checked as "Movies".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HDMXPlayerVideoList.class)
                .putExtra("FROM", "main_page").putExtra("mName", "Movies");
        activity = Robolectric.buildActivity(HDMXPlayerVideoList.class, intent).setup().get();
        // 100 ms of looper time is enough for the first load; the tests that wait longer idle
        // again themselves.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // adapter positions of the video rows (ad rows left out)
    private ArrayList<Integer> videoRows() {
        ArrayList<Integer> rows = new ArrayList<>();
        for (int i = 0; i < activity.adapter.items.size(); i++) {
            int type = activity.adapter.items.get(i).type;
            // Type 1 is a list video row and type 4 a grid video row; any other type is treated as
            // an ad row and skipped.
            if (type == 1 || type == 4) {
                rows.add(i);
            }
        }
        return rows;
    }

    private View row(int index) {
        // Idles first, so any pending layout is done before a view holder is looked up.
        idle();
        return activity.recyclerView.findViewHolderForAdapterPosition(videoRows().get(index)).itemView;
    }

    private String path(int index) {
        return activity.adapter.items.get(videoRows().get(index)).path;
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private void select(int... indexes) {
        // The long press on the first row's card only starts selection; the indexes passed are
        // what get ticked, so select(1, 2) leaves row 0 unticked.
        row(0).findViewById(R.id.cv_row_videoList).performLongClick();
        for (int index : indexes) {
            click(row(index), R.id.ckb_row_videoList);
        }
    }

    // the row's "more" sheet, then its entry with that label
    private void sheet(int index, String label) {
        click(row(index), R.id.img_row_more_videoList);
        ViewGroup rows = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("bottom_view_video_list").getView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // `contentEquals` compares the label with the CharSequence directly, so styled text
            // needs no conversion.
            if (label.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        idle();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFolderVideosWithNameAndDuration() {
        launch();
        assertEquals(4, videoRows().size());
        assertEquals("Movies", text(activity.findViewById(R.id.toolbar_videoList), R.id.tv_toolbar));
        String name = new File(path(0)).getName();
        // Four characters are cut off for ".mp4": "v1.mp4" is shown as "v1".
        assertEquals(name.substring(0, name.length() - 4), text(row(0), R.id.tv_row_videoList_name));
        // 125000 ms gives 125 s, which is shown as "02:05".
        assertEquals("02:05", text(row(0), R.id.tv_row_videoList_duration));
    }

    @Test
    public void listOrGridIsRemembered() {
        launch();
        click(activity.findViewById(R.id.toolbar_videoList), R.id.img_toolbar);
        assertTrue(activity.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        // After the toggle the first video row has type 4, the grid row type.
        assertEquals(4, activity.adapter.items.get(videoRows().get(0)).type);
        launch();
        // A new launch opens the grid again, read from the stored setting.
        assertTrue(activity.recyclerView.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void tapPlaysTheListAtTheVideosPosition() {
        launch();
        for (int index = 0; index < 2; index++) {
            click(row(index), R.id.cv_row_videoList);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(HDMXPlayerPlayer.class.getName(), started.getComponent().getClassName());
            // With no ad row before the first two videos, each index is also its play position.
            assertEquals(index, started.getIntExtra("video_position", -1));
            assertEquals("videoList", started.getStringExtra("FROM"));
            ArrayList<VideoItem> list = started.getParcelableArrayListExtra("video_list");
            // `ArrayList.equals` compares element by element, so the extra matches the activity's
            // own list.
            assertEquals(activity.videoList, list);
        }
    }

    @Test
    public void multiSelectCountsTheTickedVideos() {
        launch();
        select(0, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_toolBarVideoList_actionMode).getVisibility());
        assertEquals("2  items selected", text(activity.findViewById(R.id.toolbar_videoList), R.id.tv_tbSelected));
        assertEquals(2, activity.selectedVideos.size());
        // The X empties `selectedVideos` and brings back the normal toolbar.
        click(activity.findViewById(R.id.toolbar_videoList), R.id.img_toolBarVideoList_actionClose);
        assertTrue(activity.selectedVideos.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_toolBarVideoList).getVisibility());
    }

    @Test
    public void deleteRemovesTheFilesAndRows() {
        launch();
        // The paths are taken before the delete, because the rows shift afterwards.
        String first = path(0), third = path(2);
        select(0, 2);
        click(activity.findViewById(R.id.toolbar_videoList), R.id.img_tbVideoList_actionDelete);
        confirm();
        assertFalse(new File(first).exists());
        assertFalse(new File(third).exists());
        assertEquals(2, videoRows().size());
        assertTrue(new File(path(0)).exists());
        // the player's position counts only the videos left
        click(row(1), R.id.cv_row_videoList);
        // With two videos left, the second video row plays at position 1.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("video_position", -1));
    }

    @Test
    public void renameKeepsTheExtension() {
        launch();
        String old = path(1);
        sheet(1, "Rename");
        // The rename dialog's custom frame has the EditText as its first child.
        EditText editText = (EditText) ((ViewGroup) dialog().findViewById(R.id.custom)).getChildAt(0);
        // Given without an extension, the name gets ".mp4" added and the file becomes
        // "holiday.mp4".
        editText.setText("holiday");
        confirm();
        // A further second lets the posted rebuild of the list finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(new File(old).exists());
        assertTrue(new File(folder, "holiday.mp4").exists());
        assertTrue(activity.videoList.stream().anyMatch(v -> new File(folder, "holiday.mp4").getPath().equals(v.path)));
        // the rebuilt list plays the renamed video at its own position
        int row = 0;
        // The list is rebuilt after the rename, so the renamed video's row is searched for rather
        // than assumed.
        while (!path(row).endsWith("holiday.mp4")) {
            row++;
        }
        click(row(row), R.id.cv_row_videoList);
        assertEquals(row, shadowOf(activity).getNextStartedActivity().getIntExtra("video_position", -1));
    }

    @Test
    public void shareSendsFileProviderUris() {
        launch();
        sheet(0, "Share");
        Intent one = shadowOf(activity).getNextStartedActivity();
        // Even one shared file goes out as ACTION_SEND_MULTIPLE, with a content URI under the
        // app's authority.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, one.getAction());
        ArrayList<Uri> uris = one.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertEquals("content", uris.get(0).getScheme());
        assertEquals("com.rennodor.hdplayer", uris.get(0).getAuthority());
        select(1, 2);
        click(activity.findViewById(R.id.toolbar_videoList), R.id.img_tbVideoList_actionMore);
        // The menu handler is called directly with a fake item, as if the share entry had been
        // picked.
        activity.onMenuItemClick(new RoboMenuItem(R.id.action_list_action_share));
        Intent several = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, several.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // a later selection shares only its own video
        click(activity.findViewById(R.id.toolbar_videoList), R.id.img_toolBarVideoList_actionClose);
        // After the X, only v4 is ticked, so the share carries one URI.
        select(3);
        activity.onMenuItemClick(new RoboMenuItem(R.id.action_list_action_share));
        assertEquals(1, shadowOf(activity).getNextStartedActivity().<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void propertiesOfOneAndTheTotalOfSeveral() {
        launch();
        File file = new File(path(0));
        sheet(0, "Properties");
        assertEquals(file.getName(), text(activity.propertiesView, R.id.tv_propDialog_valueName));
        assertEquals(file.getAbsolutePath(), text(activity.propertiesView, R.id.tv_propDialog_valueLocation));
        // The size is formatted with the same Formatter call the expected value uses, so units and
        // locale match.
        assertEquals(Formatter.formatFileSize(activity, file.length()), text(activity.propertiesView, R.id.tv_propDialog_valueSize));
        select(1, 2);
        long total = new File(path(1)).length() + new File(path(2)).length();
        activity.onMenuItemClick(new RoboMenuItem(R.id.action_list_action_properties));
        // For several videos the dialog shows the count, "2", and the summed size of the two
        // files.
        assertEquals("2", text(activity.propertiesView, R.id.tv_propDialMultiValueContain));
        assertEquals(Formatter.formatFileSize(activity, total), text(activity.propertiesView, R.id.tv_propDialMultiValueSize));
    }

    // videos of 3 GB (sparse files): the size of one and the total of two
    @Test
    public void propertiesOfVideosOver2GB() throws IOException {
        for (int i = 1; i <= 4; i++) {
            try (RandomAccessFile file = new RandomAccessFile(new File(folder, "v" + i + ".mp4"), "rw")) {
                // 3L << 30 is 3,221,225,472 bytes, above the int range; two such files add up to
                // 6L << 30, which is 6,442,450,944.
                file.setLength(3L << 30);
            }
        }
        launch();
        sheet(0, "Properties");
        assertEquals(Formatter.formatFileSize(activity, 3L << 30), text(activity.propertiesView, R.id.tv_propDialog_valueSize));
        select(1, 2);
        activity.onMenuItemClick(new RoboMenuItem(R.id.action_list_action_properties));
        assertEquals(Formatter.formatFileSize(activity, 6L << 30), text(activity.propertiesView, R.id.tv_propDialMultiValueSize));
    }

    @Test
    public void lockHidesTheFileAndRecordsIt() throws IOException {
        // a video whose length MediaStore does not know is locked and recorded all the same
        new FileOutputStream(new File(folder, "v0.mp4")).close();
        launch();
        int row = 0;
        // The row of v0 is searched for, since its place in the listing is not fixed.
        while (!path(row).endsWith("v0.mp4")) {
            row++;
        }
        File file = new File(path(row));
        sheet(row, "Lock");
        confirm();
        // Locking renames the file to its dot form in the same folder and saves one entry.
        assertFalse(file.exists());
        assertTrue(new File(folder, "." + file.getName()).exists());
        assertEquals(1, new PrefsManager(activity).getLockedVideos().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second the four other videos are still listed, and the locked one is not among
        // them.
        assertEquals(4, videoRows().size());
    }

    @Test
    public void sdCardGrantSavesTheTreeOrAsksAgain() {
        launch();
        // A tree URI for the root of the volume "1234-5678:".
        Uri root = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "1234-5678:");
        activity.onActivityResult(99, Activity.RESULT_OK, new Intent().setData(root));
        assertEquals(root.toString(), new PrefsManager(activity).getTreeUri());
        // The root grant is saved through PrefsManager and also kept as a persisted URI
        // permission.
        assertEquals(root, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        Uri folderUri = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "1234-5678:Movies");
        activity.onActivityResult(99, Activity.RESULT_OK, new Intent().setData(folderUri));
        // A grant for a folder rather than the root makes the activity open the tree picker again.
        assertEquals("android.intent.action.OPEN_DOCUMENT_TREE", shadowOf(activity).getNextStartedActivity().getAction());
    }

    // the movies folder's volume taken as the SD card
    private void launchOnSdCard() {
        launch();
        Robolectric.setupContentProvider(CardDocuments.class, CardDocuments.AUTHORITY);
        // Setting `sdCardVolume` to the volume of the first video makes the Movies folder count as
        // the card.
        activity.sdCardVolume = activity.getVolumeName(path(0));
    }

    private void pickSdCard() {
        activity.onActivityResult(99, Activity.RESULT_OK, new Intent().setData(CardDocuments.TREE));
    }

    // a lock on the SD card waits for the grant although the selection is closed meanwhile, and a
    // delete through the grant keeps taps on the right video
    @Test
    public void sdCardLockWaitsForTheGrantAndDeleteKeepsTaps() {
        launchOnSdCard();
        File file = new File(path(0));
        sheet(0, "Lock");
        confirm();
        // Without a grant the lock only waits: the file is untouched until the picker returns.
        assertTrue(file.exists());
        pickSdCard();
        assertFalse(file.exists());
        assertTrue(new File(folder, "." + file.getName()).exists());
        // After the grant the file is hidden, its entry records 125000 ms, and three rows remain.
        assertEquals(125000, new PrefsManager(activity).getLockedVideos().get(0).duration);
        assertEquals(3, videoRows().size());
        File deleted = new File(path(0));
        select(0);
        click(activity.findViewById(R.id.toolbar_videoList), R.id.img_tbVideoList_actionDelete);
        confirm();
        assertFalse(deleted.exists());
        click(row(0), R.id.cv_row_videoList);
        // After the delete made through the grant, tapping row 0 still plays position 0.
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("video_position", -1));
    }

    // a delete of several SD-card videos waits for one grant and deletes them all; a later lock
    // is not served by a delete whose picker was left
    @Test
    public void sdCardDeleteOfSeveralWaitsForOneGrant() {
        launchOnSdCard();
        File first = new File(path(0)), second = new File(path(1)), third = new File(path(2)), fourth = new File(path(3));
        select(0, 1);
        click(activity.findViewById(R.id.toolbar_videoList), R.id.img_tbVideoList_actionDelete);
        confirm();
        // One grant deletes both of the selected videos.
        pickSdCard();
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertEquals(2, videoRows().size());

        launchOnSdCard();
        // Releasing the persisted permission means the next card action needs the picker again.
        activity.getContentResolver().releasePersistableUriPermission(activity.getContentResolver()
                .getPersistedUriPermissions().get(0).getUri(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        select(0);
        click(activity.findViewById(R.id.toolbar_videoList), R.id.img_tbVideoList_actionDelete);
        // This delete of row 0, which holds the third file, waits for a grant that is never given
        // to it.
        confirm();
        sheet(1, "Lock");
        confirm();
        // The grant serves only the lock of row 1: the third file stays, and the fourth is hidden.
        pickSdCard();
        assertTrue(third.exists());
        assertTrue(new File(folder, "." + fourth.getName()).exists());
    }

    // A lock records the hidden name, the hidden path and the length, after the entries already locked.
    @Test
    public void lockRecordsHiddenNamePathAndLength() {
        PrefsManager prefs = new PrefsManager(RuntimeEnvironment.getApplication());
        ArrayList<VideoItem> earlier = new ArrayList<>();
        // A placeholder entry, so the new lock must be appended after it.
        earlier.add(new VideoItem());
        prefs.setLockedVideos(earlier);
        launch();
        File file = new File(path(0));
        sheet(0, "Lock");
        confirm();
        ArrayList<VideoItem> locked = prefs.getLockedVideos();
        assertEquals(2, locked.size());
        // The new entry is at index 1, with the dot name, the dot path and the duration of 125000
        // ms.
        assertEquals("." + file.getName(), locked.get(1).name);
        assertEquals(new File(folder, "." + file.getName()).getPath(), locked.get(1).path);
        assertEquals(125000, locked.get(1).duration);
    }

    // "grid_view" 1 opens the grid: videos take one of three columns, ad rows the whole line;
    // back to the list stores 0.
    @Test
    public void gridSettingPicksTheLayout() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("grid_view", 1).commit();
        launch();
        GridLayoutManager grid = (GridLayoutManager) activity.recyclerView.getLayoutManager();
        // Three columns; a video row takes one span, and the row at adapter position 3, an ad row,
        // takes all three.
        assertEquals(3, grid.getSpanCount());
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(videoRows().get(0)));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(3));
        click(activity.findViewById(R.id.toolbar_videoList), R.id.img_toolbar);
        // Going back to the list stores 0 under "grid_view".
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("grid_view", -1));
    }
}
