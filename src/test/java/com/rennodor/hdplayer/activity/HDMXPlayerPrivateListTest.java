/*
 * Robolectric tests of the private list of locked videos. Before each test, four one-byte
 * dot-files are written under Movies and their entries are saved through PrefsManager, and then
 * the activity is built. The list shows the rows a, an ad row, b, c and d. The helpers reach a row
 * by adapter position, click and then idle the looper, pick an action from a row's bottom sheet by
 * its label, confirm the latest AlertDialog, and read the saved locked paths. The card tests mark
 * the app's external files directory as removable, register CardDocuments as a documents provider,
 * and put a card-path entry first before rebuilding the activity. The tests cover showing the
 * videos, playing them, unlocking, deleting, selecting several rows, card grants and switching
 * between list and grid.
 */
package com.rennodor.hdplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.rennodor.hdplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.FolderItem;
import unnamed.PrefsManager;
import unnamed.VideoFetcher;
import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class HDMXPlayerPrivateListTest {
    private File folder;
    private HDMXPlayerPrivateList activity;

    // four videos locked as Main and VideoList lock them: renamed to a dot-file, entry kept
    @Before
    public void lockFourVideos() throws Exception {
        // Movies under Robolectric's external storage root; the result of `mkdirs` is ignored,
        // since the folder may already exist.
        folder = new File(Environment.getExternalStorageDirectory(), "Movies");
        folder.mkdirs();
        ArrayList<VideoItem> locked = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c", "d"}) {
            // The leading dot is the locked form that unlocking strips, so ".a.mp4" comes back as
            // "a.mp4".
            File hidden = new File(folder, "." + name + ".mp4");
            // Each name is one character, so each file holds one byte; the unlock test checks that
            // length.
            new FileOutputStream(hidden).write(name.getBytes());
            VideoItem entry = new VideoItem();
            entry.name = hidden.getName();
            entry.path = hidden.getPath();
            // 61000 ms is 61 seconds, which the rows show as "01:01".
            entry.duration = 61000;
            locked.add(entry);
        }
        // The entries are saved before the activity is built so that its first load finds all
        // four.
        new PrefsManager(RuntimeEnvironment.getApplication()).setLockedVideos(locked);
        activity = Robolectric.buildActivity(HDMXPlayerPrivateList.class).setup().get();
        // Lets any loading the activity posted run before a test starts.
        idle();
    }

    private void idle() {
        // 1.5 seconds of looper time, used after each click so that the dialogs, sheets and list
        // updates it posts are done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.rv_PrivateVideoList);
        // `findViewHolderForAdapterPosition` gives only rows that are laid out; the few rows here
        // all fit on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    // the row's "more" sheet, then one of its actions
    private void sheet(int position, String action) {
        click(row(position).findViewById(R.id.img_row_more_videoList));
        // The sheet is the fragment tagged "bottom_view_video_list", and each child of its root
        // view is a TextView labelled with one action.
        ViewGroup sheet = (ViewGroup) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("bottom_view_video_list")).getView();
        // Every child whose label equals the action is clicked; a label with no match clicks
        // nothing.
        for (int i = 0; i < sheet.getChildCount(); i++)
            if (((TextView) sheet.getChildAt(i)).getText().toString().equals(action))
                click(sheet.getChildAt(i));
    }

    private void confirm() {
        // Cast to the AppCompat AlertDialog so that its positive button can be fetched and
        // clicked.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private ArrayList<String> lockedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        // A fresh PrefsManager reads what the activity last saved, not a copy kept by the test.
        for (VideoItem item : new PrefsManager(activity).getLockedVideos())
            paths.add(item.path);
        return paths;
    }

    @Test
    public void showsTheLockedVideos() {
        // list mode: a, the ad row, b, c, d
        assertEquals(5, activity.adapter.getItemCount());
        // The row name drops the leading dot and ".mp4": ".a.mp4" shows as "a".
        assertEquals("a", ((TextView) row(0).findViewById(R.id.tv_row_videoList_name)).getText().toString());
        assertEquals("01:01", ((TextView) row(0).findViewById(R.id.tv_row_videoList_duration)).getText().toString());
        assertEquals("b", ((TextView) row(2).findViewById(R.id.tv_row_videoList_name)).getText().toString());
    }

    @Test
    public void playsAnEvenAndAnOddRow() {
        // Pairs of row and expected position: row 0 is a at 0, and row 3 is c at 2, since the ad
        // row at 1 is not counted.
        for (int[] rowAndIndex : new int[][]{{0, 0}, {3, 2}}) {
            click(row(rowAndIndex[0]));
            Intent play = shadowOf(activity).getNextStartedActivity();
            assertEquals(HDMXPlayerPlayer.class.getName(), play.getComponent().getClassName());
            assertEquals("private_list", play.getStringExtra("FROM"));
            assertEquals(rowAndIndex[1], play.getIntExtra("video_position_private", -1));
            ArrayList<VideoItem> videos = play.getParcelableArrayListExtra("video_list_private");
            // The passed list holds c at index 3, one past c's play position of 2, and this holds
            // for both taps.
            assertEquals(new File(folder, ".c.mp4").getPath(), videos.get(3).path);
        }
    }

    @Test
    public void unlocksOneFromItsSheet() {
        sheet(0, "Unlock");
        confirm();
        // Unlocking renames ".a.mp4" back to "a.mp4" in the same folder and drops its saved entry.
        assertTrue(new File(folder, "a.mp4").exists());
        assertFalse(new File(folder, ".a.mp4").exists());
        assertFalse(lockedPaths().contains(new File(folder, ".a.mp4").getPath()));
        // Three videos and the ad row remain.
        assertEquals(4, activity.adapter.getItemCount());
    }

    @Test
    public void unlocksTheSelectedOnes() {
        // after a sheet unlock, and one cancelled, the toolbar unlock takes only the ticked rows
        sheet(4, "Unlock");
        // Unlocks d from row 4; the rows are then a, ad, b and c.
        confirm();
        sheet(0, "Unlock");
        // The negative button cancels the unlock of a, so a keeps its dot-file and its entry.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // A long press starts selection mode; the ticks below then choose b at row 2 and c at row
        // 3.
        row(2).performLongClick();
        idle();
        click(row(2).findViewById(R.id.ckb_row_videoList));
        click(row(3).findViewById(R.id.ckb_row_videoList));
        // The toolbar's hideMultiple button is the unlock for the ticked rows.
        click(activity.findViewById(R.id.img_tbVideoList_hideMultiple));
        confirm();
        assertTrue(new File(folder, "b.mp4").exists());
        assertTrue(new File(folder, "c.mp4").exists());
        assertFalse(lockedPaths().contains(new File(folder, ".b.mp4").getPath()));
        assertFalse(lockedPaths().contains(new File(folder, ".c.mp4").getPath()));
        // a, whose unlock was cancelled, is still hidden and still saved.
        assertTrue(new File(folder, ".a.mp4").exists());
        assertTrue(lockedPaths().contains(new File(folder, ".a.mp4").getPath()));
    }

    // a selection closed with X, or already acted on, is not carried into the next action
    @Test
    public void eachActionTakesOnlyTheRowsTickedForIt() {
        // A long press starts selection; d at row 4 is ticked and the X then closes the selection
        // with no action.
        row(2).performLongClick();
        idle();
        click(row(4).findViewById(R.id.ckb_row_videoList));
        click(activity.findViewById(R.id.img_toolBarVideoList_actionClose));
        sheet(0, "Unlock");
        confirm();
        // Only a is unlocked; d, ticked before the X, stays hidden.
        assertTrue(new File(folder, "a.mp4").exists());
        assertTrue(new File(folder, ".d.mp4").exists());
        row(1).performLongClick();
        idle();
        // A new selection starts at the zero-items label, with nothing carried over.
        assertEquals(activity.getString(R.string.zero_item), ((TextView) activity.findViewById(R.id.tv_tbSelected)).getText().toString());
        // Row 1 now holds b, and it is the only row ticked for the delete.
        click(row(1).findViewById(R.id.ckb_row_videoList));
        click(activity.findViewById(R.id.img_tbVideoList_actionDelete));
        confirm();
        assertFalse(new File(folder, ".b.mp4").exists());
        // no earlier row, gone from its path, sends the delete to the SD card prompt
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // c and d stay saved; a, unlocked, does not come back with the delete
        assertEquals(2, lockedPaths().size());
    }

    // the storage taken as the card, with .e.mp4 first in the list at its path on a device's card
    private File lockOnCard() throws Exception {
        // Marks the app's external files directory as removable storage, so that the activity
        // treats it as the card.
        ShadowEnvironment.setExternalStorageRemovable(RuntimeEnvironment.getApplication().getExternalFilesDir(null), true);
        // Registers the card's documents provider under its authority, so that grants for
        // CardDocuments.TREE resolve to it.
        Robolectric.setupContentProvider(CardDocuments.class, CardDocuments.AUTHORITY);
        File file = new File(folder, ".e.mp4");
        new FileOutputStream(file).close();
        ArrayList<VideoItem> locked = new PrefsManager(activity).getLockedVideos();
        VideoItem onCard = new VideoItem();
        onCard.name = file.getName();
        // The entry stores the card form of the path from `devicePath`, not the local file path.
        onCard.path = CardDocuments.devicePath(file);
        onCard.duration = 61000;
        // Inserted at index 0, so e is row 0, ahead of the ad row.
        locked.add(0, onCard);
        new PrefsManager(activity).setLockedVideos(locked);
        // The activity is rebuilt so that it loads the list with e in it.
        activity = Robolectric.buildActivity(HDMXPlayerPrivateList.class).setup().get();
        idle();
        return file;
    }

    // "yes" on the card hint, then the card's root picked
    private void pickCard() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sdcard_hint_yes));
        // "Yes" on the hint starts the tree picker for a result; the test answers it with the
        // card's tree URI.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(CardDocuments.TREE));
        idle();
    }

    // a card video deleted once access to the card is granted leaves the saved list and the rows
    @Test
    public void deletesACardVideoAfterTheGrant() throws Exception {
        File onCard = lockOnCard();
        sheet(0, "Delete");
        confirm();
        pickCard();
        // The grant lets the pending delete run: e's file is gone, four entries remain, and the
        // rows are four videos plus the ad.
        assertFalse(onCard.exists());
        assertEquals(4, lockedPaths().size());
        assertFalse(lockedPaths().contains(CardDocuments.devicePath(onCard)));
        assertEquals(5, activity.adapter.getItemCount());
    }

    // a card delete whose hint was cancelled is not run by the grant given for a later unlock
    @Test
    public void unlocksOnTheCardAfterACancelledDelete() throws Exception {
        File onCard = lockOnCard();
        sheet(0, "Delete");
        confirm();
        // Cancelling the hint drops the pending delete of e.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sdcard_hint_cancel));
        // Rows are e, ad, a, so row 2 unlocks a; the grant that follows serves only that unlock.
        sheet(2, "Unlock");
        confirm();
        pickCard();
        // e still exists, so the cancelled delete did not run with the later grant.
        assertTrue(onCard.exists());
        assertTrue(new File(folder, "a.mp4").exists());
    }

    @Test
    public void deletesOneFromItsSheet() {
        // Row 2 is b, just after the ad row.
        sheet(2, "Delete");
        confirm();
        assertFalse(new File(folder, ".b.mp4").exists());
        assertFalse(lockedPaths().contains(new File(folder, ".b.mp4").getPath()));
        assertEquals(3, lockedPaths().size());
        // c now plays as the second video
        click(row(2));
        // The rows are now a, ad and c, so row 2 is c, played at position 1.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("video_position_private", -1));
    }

    @Test
    public void switchesBetweenListAndGrid() {
        // The toolbar image toggles between list and grid layouts.
        click(activity.findViewById(R.id.img_toolbar));
        RecyclerView list = activity.findViewById(R.id.rv_PrivateVideoList);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // Item type 4 marks a grid video row and type 1 a list video row, and "grid_view" stores 1
        // or 0 to match.
        assertEquals(4, activity.adapter.items.get(0).type);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("grid_view", -1));
        click(activity.findViewById(R.id.img_toolbar));
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(1, activity.adapter.items.get(0).type);
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("grid_view", -1));
    }

    @Test
    public void selectsSeveralAndDeletesThem() {
        row(2).performLongClick();
        idle();
        // The long press shows the action-mode toolbar.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_toolBarVideoList_actionMode).getVisibility());
        click(row(0).findViewById(R.id.ckb_row_videoList));
        click(row(2).findViewById(R.id.ckb_row_videoList));
        // The count label has two spaces between the number and "items".
        assertEquals("2  items selected", ((TextView) activity.findViewById(R.id.tv_tbSelected)).getText().toString());
        click(activity.findViewById(R.id.img_tbVideoList_actionDelete));
        confirm();
        assertFalse(new File(folder, ".a.mp4").exists());
        assertFalse(new File(folder, ".b.mp4").exists());
        assertEquals(2, lockedPaths().size());
        // Finishing the delete hides the action-mode toolbar.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_toolBarVideoList_actionMode).getVisibility());
    }

    // unlock gives the file back its name, in its folder, with its bytes: the folder lists find it
    // again, and the other locked videos keep their entries
    @Test
    public void unlockRestoresTheVideoAndKeepsTheOthersLocked() throws Exception {
        sheet(0, "Unlock");
        confirm();
        File restored = new File(folder, "a.mp4");
        // One byte, as written in setup: the bytes are kept through the rename.
        assertEquals(1, restored.length());
        // The media provider is registered only now, so the fetch below scans the folder as it is
        // after the unlock.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        ArrayList<FolderItem> videos = new ArrayList<>();
        new VideoFetcher().fetchVideos(activity, videos);
        // Only the restored file is found; the three files that are still locked keep their dot
        // names.
        assertEquals(1, videos.size());
        assertEquals(restored.getPath(), videos.get(0).path);
        // A rebuilt activity shows the three still-locked videos plus the ad row, and the first
        // row keeps its 01:01 duration.
        activity = Robolectric.buildActivity(HDMXPlayerPrivateList.class).setup().get();
        idle();
        assertEquals(4, activity.adapter.getItemCount());
        assertEquals("01:01", ((TextView) row(0).findViewById(R.id.tv_row_videoList_duration)).getText().toString());
    }
}
