/*
 * Lists a saved set of video entries in a RecyclerView, as a list or a 3-column grid with ad rows
 * mixed in, and lets the user play, unlock or delete them. onCreate reads the entries from
 * prefsManager, loadVideos enriches them from DurationDatabase, and setupAdapter inserts type 2
 * and 3 ad rows before attaching the adapter. originalList keeps the same entries without ad rows,
 * so findOriginalIndex can map a tapped position back to them. Unlocking renames a file to its
 * name minus the first character, directly on internal storage or through a document tree on the
 * SD card; deleting tries File.delete first and falls back to the tree. When no tree permission is
 * held, static flags record the pending action, and onActivityResult finishes it once the folder
 * picker returns with request code 99.
 */
package com.rennodor.hdplayer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennodor.hdplayer.R;
import com.rennodor.hdplayer.app.MyHDMxPlayerApp;
import com.rennodor.hdplayer.classes.HDMXPlayerFloatingService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.AlternateInterstitialAdHelper;
import unnamed.AppUtils;
import unnamed.BannerAdLoader;
import unnamed.DeferredRefresh;
import unnamed.DurationDatabase;
import unnamed.FirstPrimaryAdCallback;
import unnamed.FirstSecondaryAdCallback;
import unnamed.FolderBottomSheet;
import unnamed.MoreMenuClickListener;
import unnamed.NetworkUtils;
import unnamed.PrefsManager;
import unnamed.PrimaryAdCallbackSecond;
import unnamed.SdcardChecker;
import unnamed.InterstitialAdHelper;
import unnamed.SecondSecondaryAdCallback;
import unnamed.VideoItem;
import unnamed.VideoItemClickListener;
import unnamed.VideoListAdapter;

/**
 * Serves as the popup menu's click listener, the adapter's row listener (set in setupAdapter and
 * unlockSingleFile) and the bottom sheet's action listener, so the user's actions on this screen
 * all arrive at methods of this one activity.
 */
public class HDMXPlayerPrivateList extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener, VideoItemClickListener, FolderBottomSheet.ActionListener {


    /**
     * Counts the separator rows inserted by insertListAds and insertGridAds across calls;
     * removeAdRows does not lower it.
     */
    public static int separatorCount;
    /**
     * Set to true by each successful delete, in deleteItems or deleteSingleFile, and cleared by
     * whichever of deleteItems or onActivityResult then saves savedVideos and updates the lists.
     */
    public static boolean videosChanged;
    public static boolean pendingRefresh;
    public static boolean isPrivateList;
    /**
     * Set when a delete has to wait for the folder picker, so that onActivityResult then deletes
     * pendingDeletePath. unlockSelected clears it, so a later pick serves only the unlock.
     */
    public static boolean awaitingDeletePermission;
    /**
     * The unlock counterpart of awaitingDeletePermission: onActivityResult then unlocks
     * selectedList through the picked tree.
     */
    public static boolean awaitingUnlockPermission;
    /**
     * True only between a bottom sheet unlock and processSelection. processSelection then unlocks
     * just the tapped row instead of the whole selection and clears the flag.
     */
    public static boolean unlockMode;

    /**
     * Toolbar and action-bar buttons found in findViews; setupClickListeners attaches their
     * handlers.
     */
    public ImageView ivBack, ivHideMultiple, ivMore, ivActionClose, ivActionDelete, ivActionMore, ivViewMode;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Created in setupAdapter and replaced in unlockSingleFile; it stays null when the list was
     * empty at load.
     */
    public VideoListAdapter adapter;
    /**
     * Names read from DurationDatabase in loadVideos; a saved entry is enriched only when its path
     * appears here.
     */
    public ArrayList<String> loadedNames;
    /**
     * videoList backs the adapter and holds the ad rows. originalList holds the same VideoItem
     * objects in load order with no ad rows, so findOriginalIndex can map an adapter position back
     * to an entry.
     */
    public ArrayList<VideoItem> videoList, originalList;
    /**
     * Rows checked in action mode, or the single row picked from the bottom sheet. They are the
     * same objects as in videoList, which lets remove(Object) drop them from both lists.
     */
    public ArrayList<VideoItem> selectedList;
    /**
     * Scratch lists rebuilt on each use: processSelection splits the selection into sdcardList and
     * internalList, and unlockFiles fills unlockedList.
     */
    public ArrayList<VideoItem> unlockedList, sdcardList, internalList;
    /**
     * The persisted entries, read from prefsManager by removeAdRowsFromSaved with ad rows
     * stripped. Deletes remove entries here and save the list back.
     */
    public ArrayList<VideoItem> savedVideos;
    /**
     * Path of the last file whose direct delete failed, kept with pendingDeletePosition (its
     * selectedList index) so onActivityResult can finish that delete after the folder picker.
     */
    public String pendingDeletePath;
    public String parentPath;
    public RecyclerView recyclerView;
    public int pendingDeletePosition;
    public RelativeLayout actionModeBar;
    /**
     * Third '/'-separated piece of the first storage root, set in onCreate only when an SD card is
     * available; files whose matching piece equals it count as SD card files. It stays null
     * otherwise, and equalsIgnoreCase(null) is false, so every file then counts as internal.
     */
    public String sdcardRootName;
    public PrefsManager prefsManager;
    public TextView tvSelectedCount, tvTitle;
    public AppUtils appUtils;
    public RelativeLayout toolbarLayout;
    public Toolbar toolbar;
    /**
     * Interstitial helpers chosen by the parity of the tapped position in onItemClick; bannerAd is
     * released in onDestroy.
     */
    public InterstitialAdHelper primaryAd;
    public AlternateInterstitialAdHelper secondaryAd;
    public BannerAdLoader bannerAd;
    /**
     * 0 for list mode and 1 for grid, as read in initFields; setupAdapter builds nothing for any
     * other value.
     */
    public int viewMode;
    public AlertDialog unlockDialog;
    /**
     * Opened in loadVideos to read the stored progress records.
     */
    public DurationDatabase durationDatabase;
    /**
     * Decides in onActivityResult whether the picked tree is accepted as the SD card.
     */
    public SdcardChecker sdcardChecker;
    /**
     * Last result of extractSdcardName; that method also returns it unchanged when a path cannot
     * be resolved.
     */
    public String sdcardName;
    /**
     * Target of the last rename in unlockFiles or unlockSingleFile.
     */
    public File unlockedFile;
    public AlertDialog sdcardDialog;
    /**
     * Kept in step with selectedList by toggleSelection and shown by updateSelectedCount;
     * enterActionMode and exitActionMode reset it to 0.
     */
    public int selectedCount = 0;
    public boolean actionMode = false;
    public int adCounter = 1;

    /**
     * Maps a position in videoList, which includes ad rows, to the index of the same path in
     * originalList, comparing paths case-insensitively. For example, in list mode with an ad row
     * at index 1, position 3 holds the third video, whose index in originalList is 2. Returns 0
     * when originalList is null, when no path matches, or when a comparison throws.
     */
    public int findOriginalIndex(int index) {
        String currentPath = "";
        if(videoList!=null && !videoList.isEmpty() && index<videoList.size()){
        currentPath = videoList.get(index).path;}


        if (originalList == null) {
            return 0;
        }
        for (int i = 0; i < originalList.size(); i++) {
            try {
                // The first match wins, so duplicate paths map to the earliest entry.
                if (currentPath.equalsIgnoreCase(originalList.get(i).path))
                    return i;
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
                break;
            }
        }
        return 0;
    }

    /**
     * Asks for confirmation before unlocking. OK passes the position to processSelection, where
     * unlockMode decides whether only that row or the whole selectedList is unlocked, and then
     * leaves action mode either way.
     */
    public final void showUnlockDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(HDMXPlayerPrivateList.this);
        builder.setTitle(R.string.unLock);
        builder.setMessage(R.string.unlock_des);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                processSelection(HDMXPlayerPrivateList.this, position);
                exitActionMode();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // unlockDialog is assigned below before show(), so it is set by the time either
                // button can be pressed.
                unlockDialog.dismiss();
                exitActionMode();

            }
        });
        unlockDialog = builder.create();
        unlockDialog.show();
    }

    /**
     * For example, a count of 3 shows "3  items selected"; zero uses the R.string.zero_item text
     * instead.
     */
    public void updateSelectedCount(int count) {
        if (count == 0)
            tvSelectedCount.setText(R.string.zero_item);
        else
            tvSelectedCount.setText(MessageFormat.format("{0}  items selected", count));
    }


    /**
     * Removes from savedVideos the entries whose path equals, ignoring case, that of
     * selectedList[currentPosition]. The index points into selectedList, not videoList. An
     * out-of-range index throws inside the loop, which shows a message and stops.
     */
    public final void removeFromSaved(int currentPosition) {
        for (int i = 0; i < savedVideos.size(); i++) {
            try {
                if (savedVideos.get(i).path.equalsIgnoreCase(selectedList.get(currentPosition).path)) {
                    savedVideos.remove(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showMessage(this, "Some error occurs ");
                break;
            }
        }
    }


    /**
     * Grid mode marks normal rows as type 4; the list-mode toggle turns them back into 1. The
     * adapter tells the two layouts apart by this value.
     */
    public void hideNormalRows() {
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).type == 1)
                videoList.get(i).type = 4;
        }
    }

    /**
     * Rebuilds the ad rows for list mode. It first strips old rows, then puts one type 2 row at
     * index 1 and a type 3 row every 15 visited positions. The loop bound grows as rows are
     * added. For example, with 20 videos: at i = 1 a row goes in at index 1 (size 21); count
     * reaches 15 at i = 14 and a separator goes in at 14 (size 22); no second separator is
     * reached.
     */
    public final void insertListAds() {
        // Stripping the old rows first lets the view-mode toggle rebuild the rows for the new
        // mode.
        removeAdRows();
        int count = 0;
        // A list with one video or none gets no ad rows.
        if (videoList != null && videoList.size() > 1) {
            for (int i = 0; i < videoList.size(); i++) {
                if (i == 1) {
                    VideoItem streamItems = new VideoItem();
                    streamItems.type = 2;
                    // Only the pass with i == 1 adds this row. The list grows by one, and the
                    // loop's size check sees the growth.
                    videoList.add(1, streamItems);
                }
                count++;
                if (count == 15) {
                    separatorCount++;
                    VideoItem streamItems = new VideoItem();
                    streamItems.type = 3;
                    videoList.add(i, streamItems);
                    count = 0;
                }
            }
        }
    }

    /**
     * Grid counterpart of insertListAds. Index 3 puts the type 2 row after the first three cells,
     * one full grid row, and separators follow on the 23-then-22 cadence. For example, with 30
     * videos the type 2 row goes in at index 3 (size 31); count reaches 23 at i = 22 and a
     * separator goes in at index 22 (size 32); the next separator would need i = 44, past the end.
     */
    public final void insertGridAds() {
        removeAdRows();
        int count = 0;
        if (videoList != null && videoList.size() > 1) {
            // The first separator comes after 23 rows, the later ones after 22
            int adStep = 1;
            for (int i = 0; i < videoList.size(); i++) {
                if (i == 3) {
                    VideoItem streamItems = new VideoItem();
                    streamItems.type = 2;
                    videoList.add(3, streamItems);
                }
                count++;
                if (adStep == 1) {
                    if (count == 23) {
                        separatorCount++;
                        VideoItem streamItems = new VideoItem();
                        streamItems.type = 3;
                        videoList.add(i, streamItems);
                        adStep = 2;
                        count = 0;
                    }
                } else {
                    if (count == 22) {
                        separatorCount++;
                        VideoItem streamItems = new VideoItem();
                        streamItems.type = 3;
                        videoList.add(i, streamItems);
                        count = 0;
                    }
                }
            }
        }
    }


    /**
     * Wires the toolbar and action-bar buttons. The view-mode button flips adapter.listMode,
     * rebuilds the ad rows for the new mode, and stores the mode in prefsManager as 0 for list and
     * 1 for grid. initFields reads that value back from "grid_view".
     */
    public final void setupClickListeners() {
        try {
            ivViewMode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (adapter != null) {
                            // The mode flips before the ad rows are rebuilt, so each branch below
                            // handles the new mode.
                            adapter.listMode = !adapter.listMode;
                            if (adapter.listMode) {
                                insertListAds();
                                // Grid rows marked 4 by hideNormalRows go back to type 1, the
                                // list-mode row type.
                                for (int i = 0; i < videoList.size(); i++) {
                                    if (videoList.get(i).type == 4)
                                        videoList.get(i).type = 1;
                                }
                                prefsManager.setViewMode(0);
                                ivViewMode.setImageResource(R.drawable.ic_view_list);
                                // A fresh LinearLayoutManager replaces the grid manager; videoList
                                // itself is kept and reused.
                                linearLayoutManager = new LinearLayoutManager(HDMXPlayerPrivateList.this);
                                recyclerView.setLayoutManager(linearLayoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());

                            } else {
                                // insertGridAds runs before hideNormalRows, which only changes
                                // type 1 rows, so ad rows keep their types.
                                insertGridAds();
                                hideNormalRows();
                                prefsManager.setViewMode(1);
                                ivViewMode.setImageResource(R.drawable.ic_view_grid);
                                // A 3-column grid. The ad rows (type 2 and 3) span all 3
                                // columns and every other row takes one cell, so the separator
                                // positions in insertGridAds line up with row boundaries.
                                GridLayoutManager manager = new GridLayoutManager(HDMXPlayerPrivateList.this, 3);
                                // Ad rows span the whole grid width
                                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                    @Override
                                    public int getSpanSize(int position) {
                                        int row = adapter.items.get(position).type;
                                        if (row == 2 ||
                                                row == 3)
                                            return 3;
                                        return 1;
                                    }
                                });
                                manager.setOrientation(RecyclerView.VERTICAL);
                                recyclerView.setLayoutManager(manager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                            }
                            // One full rebind, because the insertions and type changes touched
                            // many positions.
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            ivActionMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // The anchor's id makes showPopupMenu inflate the action-mode menu.
                    showPopupMenu(HDMXPlayerPrivateList.this, view1);
                }
            });
            ivActionDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // false makes deleteItems work on selectedList instead of on one row.
                    showDeleteDialog(false, 0);
                }
            });
            ivActionClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitActionMode();
                }
            });
            ivHideMultiple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A sheet unlock that was cancelled leaves unlockMode set, which would add
                    // the row at position 0 to this selection.
                    unlockMode = false;
                    // Position 0 is only read when unlockMode is true, which the line above rules
                    // out, so the whole selectedList is unlocked.
                    showUnlockDialog(0);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
        }}

    /**
     * Resets the count and the flag, swaps the action bar back for the normal toolbar, and rebinds
     * every row. selectedList is not cleared here; enterActionMode and processSelection clear it
     * before reuse.
     */
    public final void exitActionMode() {
        selectedCount = 0;
        actionMode = false;
        toolbarLayout.setVisibility(View.VISIBLE);
        actionModeBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds videoList from the persisted entries. Each saved entry is enriched from the freshly
     * loaded items when one matches; otherwise it keeps its saved name and path, with progress and
     * resumePosition set to 0. Every row gets type 1. Ad rows are added later, in setupAdapter.
     */
    public final void loadVideos() {
        videoList.clear();
        durationDatabase = new DurationDatabase(this);
        // Collects every stored name. loadedNames is only appended to, and initFields creates it
        // empty before the single call from onCreate.
        for (int i = 0; i < durationDatabase.getAllDurations().size(); i++) {
            loadedNames.add(durationDatabase.getAllDurations().get(i).name);
        }
        // With nothing stored, each saved entry is copied with its duration and no progress.
        if (loadedNames.isEmpty()) {
            if (savedVideos != null && !savedVideos.isEmpty()) {
                for (int j = 0; j < savedVideos.size(); j++) {
                    VideoItem videoItem = new VideoItem();
                    videoItem.name = savedVideos.get(j).name;
                    videoItem.path = savedVideos.get(j).path;
                    // durationText is the saved duration turned into text by String.valueOf, not a
                    // formatted time.
                    videoItem.durationText = String.valueOf(savedVideos.get(j).duration);
                    // kept: unlocks save videoList back as the locked list
                    videoItem.duration = savedVideos.get(j).duration;
                    videoItem.type = 1;
                    videoList.add(videoItem);
                }
            }
        } else {
            if (savedVideos != null && !savedVideos.isEmpty()) {
                for (int s = 0; s < savedVideos.size(); s++) {
                    // A saved entry matches when its path equals a stored name. The inner loop
                    // then copies the first stored record with that name, so later duplicates are
                    // ignored.
                    if (loadedNames.contains(savedVideos.get(s).path)) {
                        for (VideoItem item : durationDatabase.getAllDurations()) {
                            if (item.name != null && item.name.equals(savedVideos.get(s).path)) {
                                VideoItem videoItem = new VideoItem();
                                // progress, duration and resumePosition come from the stored
                                // record, while path and durationText come from the saved entry.
                                videoItem.progress = item.progress;
                                videoItem.name = item.name;
                                videoItem.duration = item.duration;
                                videoItem.resumePosition = item.resumePosition;
                                videoItem.path = savedVideos.get(s).path;
                                videoItem.durationText = String.valueOf(savedVideos.get(s).duration);
                                videoItem.type = 1;
                                videoList.add(videoItem);
                                break;
                            }
                        }
                    } else {
                        VideoItem videoItem = new VideoItem();
                        videoItem.name = savedVideos.get(s).name;
                        videoItem.resumePosition = 0;
                        videoItem.path = savedVideos.get(s).path;
                        videoItem.durationText = String.valueOf(savedVideos.get(s).duration);
                        videoItem.progress = 0;
                        videoItem.duration = savedVideos.get(s).duration;
                        videoItem.type = 1;
                        videoList.add(videoItem);
                    }
                }
            }
        }
        try {
            // originalList gets the same objects before any ad rows are added; findOriginalIndex
            // searches this list.
            originalList.addAll(videoList);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
        }
    }

    /**
     * Takes the activity explicitly, as it becomes the menu's click listener. If any lookup or
     * call in the icon step fails, the error is printed and the menu shows without icons.
     */
    public static void showPopupMenu(HDMXPlayerPrivateList activity, View view) {
        try {
            PopupMenu popup = new PopupMenu(new ContextThemeWrapper(activity, R.style.PopupMenu), view);
            // Force the popup to show the menu icons
            try {
                Field[] fields = popup.getClass().getDeclaredFields();
                for (Field field : fields) {
                    // Finds the private mPopup field, reads its object, and calls
                    // setForceShowIcon(true) on it through reflection.
                    if ("mPopup".equals(field.getName())) {
                        field.setAccessible(true);
                        Object menuPopupHelper = field.get(popup);
                        Class<?> classPopupHelper = Class.forName(menuPopupHelper
                                .getClass().getName());
                        Method setForceIcons = classPopupHelper.getMethod(
                                "setForceShowIcon", boolean.class);
                        setForceIcons.invoke(menuPopupHelper, true);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            popup.setOnMenuItemClickListener(activity);
            MenuInflater inflater = popup.getMenuInflater();
            // The anchor's id picks the menu: the toolbar's more button gets the list menu and the
            // action bar's more button gets the action menu. Any other anchor gets an empty menu.
            if (view.getId() == R.id.img_toolbarList_more) {

                inflater.inflate(R.menu.hdmxplayermenu_list, popup.getMenu());
            } else if (view.getId() == R.id.img_tbVideoList_actionMore) {
                inflater.inflate(R.menu.hdmxplayermenu_action, popup.getMenu());
                // Hides the first two entries of the action menu, counted in that menu's item
                // order.
                popup.getMenu().getItem(0).setVisible(false);
                popup.getMenu().getItem(1).setVisible(false);
            }
            // Show the popup; this fails when there is no anchor view
            popup.show();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(activity, "Some error occurs ");
        }
    }

    /**
     * Handles the document-tree folder picker started with request code 99, by requestSdcardAccess
     * or by the retry below. Any other request code, or a result other than RESULT_OK, is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK
                && requestCode == 99) {
            try {
                if (data != null) {
                    Uri treeUri = data.getData();
                    if (treeUri == null) {
                        return;
                    }
                    // Only a tree that sdcardChecker accepts is stored and persisted; any other
                    // pick shows a hint and reopens the picker.
                    if (sdcardChecker.isSdcardUri(treeUri)) {
                        try {
                            Uri uri = data.getData();
                            // requestDeletePermission later compares this stored string with the
                            // first persisted grant.
                            prefsManager.setTreeUri(uri.toString());
                            // Persisting the grant keeps read and write access after restarts, so
                            // unlockSelected and requestDeletePermission can find it through
                            // getPersistedUriPermissions without prompting again.
                            getContentResolver().takePersistableUriPermission(
                                    uri,
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                            | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
                        }
                        // At most one of the two flags is set, because each requester clears the
                        // other. Each flag is cleared before its work, so a later pick does not
                        // repeat that work.
                        if (awaitingDeletePermission) {
                            awaitingDeletePermission = false;
                            // Only the last path that failed in deleteItems is retried, with the
                            // selectedList index saved along with it.
                            deleteSingleFile(this, treeUri, pendingDeletePath, pendingDeletePosition);
                            // deleteItems has already returned, so the save and refresh it does
                            // for a delete are done here.
                            if (videosChanged) {
                                videosChanged = false;
                                prefsManager.setLockedVideos(savedVideos);
                                // selectedList still holds the item here because exitActionMode
                                // does not clear it.
                                videoList.remove(selectedList.get(pendingDeletePosition));
                                originalList.remove(selectedList.get(pendingDeletePosition));
                                adapter.notifyDataSetChanged();
                            }
                        } else if (awaitingUnlockPermission) {
                            awaitingUnlockPermission = false;
                            unlockWithUri(selectedList, treeUri);
                        }
                    } else {

                        AppUtils.showSnackbar(HDMXPlayerPrivateList.this, recyclerView, "Please select SDCARD");
                        // The same request code brings the next pick back through this method.
                        startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 99);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // ivBack's click handler routes here; it only uses the default back behaviour.
        super.onBackPressed();
    }

    /**
     * Order matters here. findViews creates originalList and looks up the views; initFields
     * creates prefsManager and the other lists. removeAdRowsFromSaved needs prefsManager,
     * loadVideos needs the cleaned savedVideos, and setupAdapter needs the loaded videoList.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hdmxplayeractivity_private_list);

        try {

            MyHDMxPlayerApp.setActivity(this);

            // The interstitial helpers exist before any row can be tapped; onItemClick checks
            // isReady on them.
            primaryAd = new InterstitialAdHelper(this, true,"YOUR_FACEBOOK_PLACEMENT_ID", "YOUR_ADMOB_AD_UNIT_ID");
            secondaryAd = new AlternateInterstitialAdHelper(this, true,"YOUR_FACEBOOK_PLACEMENT_ID", "YOUR_ADMOB_AD_UNIT_ID");
            // The banner loads into the adView container and is destroyed in onDestroy.
            LinearLayout adContainer = findViewById(R.id.adView);
             bannerAd = new BannerAdLoader(this, adContainer, false);

            findViews();
            initFields();
            try {
                if (AppUtils.isSdcardAvailable(this)) {
                    // For a root such as /storage/1A2B-3C4D, splitting on '/' gives "", "storage"
                    // and "1A2B-3C4D", and the third piece is kept. extractSdcardName takes the
                    // same piece from a file's path for comparison.
                    sdcardRootName = (HDMXPlayerMainActivity.getExternalStorageRoots(this)[0])
                            .split(Pattern.quote("/"))[2];
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
            }

            toolbar = findViewById(R.id.toolbar_videoListPrivate);
            setSupportActionBar(toolbar);
            tvTitle.setText(R.string.private_video);
            removeAdRowsFromSaved();
            ivMore.setOnClickListener(new MoreMenuClickListener(this));
            loadVideos();
            setupAdapter();
            // Runs after setupAdapter, so the view-mode handler finds the adapter that was built.
            setupClickListeners();
        } catch (Exception e) {
            // A failure anywhere in setup is caught here, and the screen still opens with whatever
            // state was set before it.
            e.printStackTrace();
            AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some Error Occurs");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // bannerAd is null if onCreate failed before creating it; the catch covers that case.
            bannerAd.destroy();
        }catch (Exception e){
            e.printStackTrace();
        }

        }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Select enters action mode and returns true; ids not listed return false, so the event is
        // not consumed.
        switch (menuItem.getItemId()) {
            case R.id.action_list_select:
                enterActionMode();
                return true;
            case R.id.action_list_action_share:

                return true;
            case R.id.action_list_action_properties:
                return true;
        }
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Reloads savedVideos from prefsManager, replacing the list made in initFields, and drops type
     * 2 and 3 rows. Such rows get saved whenever an unlock stores videoList along with its ad
     * rows. An exception shows a message and leaves the list partly cleaned.
     */
    public final void removeAdRowsFromSaved() {
        savedVideos = prefsManager.getLockedVideos();
        if (savedVideos != null) {
            try {
                if (savedVideos.size() >= 1) {
                    for (int i = 0; i < savedVideos.size(); i++) {
                        if (savedVideos.get(i).type == 2) {
                            savedVideos.remove(i);
                        } else if (savedVideos.get(i).type == 3) {
                            savedVideos.remove(i);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showMessage(this, "Some error occurs ");
            }
        }

    }

    public final void initFields() {
        isPrivateList = true;
        pendingRefresh = true;
        prefsManager = new PrefsManager(this);
        loadedNames = new ArrayList<>();
        videoList = new ArrayList<>();
        savedVideos = new ArrayList<>();
        selectedList = new ArrayList<>();
        appUtils = new AppUtils();
        sdcardList = new ArrayList<>();
        internalList = new ArrayList<>();
        sdcardChecker = new SdcardChecker();
        unlockedList = new ArrayList<>();
        // As a side effect, this also assigns the default SharedPreferences to
        // prefsManager.preferences; a missing value reads as 0, list mode.
        viewMode = (prefsManager.preferences = PreferenceManager.getDefaultSharedPreferences(prefsManager.context))
                .getInt("grid_view", 0);
    }

    /**
     * Every view field used by setupClickListeners and the action bar must be found here before
     * listeners are attached.
     */
    public final void findViews() {

        recyclerView = findViewById(R.id.rv_PrivateVideoList);
        ivViewMode = findViewById(R.id.img_toolbar);
        tvTitle = findViewById(R.id.tv_toolbar);
        ivMore = findViewById(R.id.img_toolbarList_more);
        toolbarLayout = findViewById(R.id.rl_toolBarVideoList);
        actionModeBar = findViewById(R.id.rl_toolBarVideoList_actionMode);
        ivActionClose = findViewById(R.id.img_toolBarVideoList_actionClose);
        ivActionDelete = findViewById(R.id.img_tbVideoList_actionDelete);
        ivActionMore = findViewById(R.id.img_tbVideoList_actionMore);
        ivBack = findViewById(R.id.img_tbList_back);
        tvSelectedCount = findViewById(R.id.tv_tbSelected);
        originalList = new ArrayList<>();
        ivHideMultiple = findViewById(R.id.img_tbVideoList_hideMultiple);
    }

    /**
     * Builds the adapter for the stored view mode. The grid branch inserts ad rows before checking
     * for an empty list, and insertGridAds itself skips lists of one entry or fewer; the list
     * branch checks first. With no videos no adapter is created, and the view-mode button then
     * does nothing because it checks adapter for null.
     */
    public final void setupAdapter() {
        if (viewMode == 1) {
            insertGridAds();
            hideNormalRows();
            if (videoList != null && !videoList.isEmpty()) {
                // The third argument is false here and true in the list branch, matching the mode
                // that the view-mode button later flips through adapter.listMode.
                adapter = new VideoListAdapter(videoList, this, false);
                GridLayoutManager manager = new GridLayoutManager(HDMXPlayerPrivateList.this, 3);
                // Ad rows span the whole grid width
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int row = adapter.items.get(position).type;
                        if (row == 2 ||
                                row == 3)
                            return 3;
                        return 1;
                    }
                });
                manager.setOrientation(RecyclerView.VERTICAL);
                // A cache as large as the list lets the RecyclerView keep up to that many
                // off-screen views without rebinding them.
                recyclerView.setItemViewCacheSize(videoList.size());
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
                // Row taps and long presses reach onItemClick and onItemLongClick through this
                // listener.
                adapter.videoListAdapterListener = this;
            }
        } else if (viewMode == 0) {
            if (videoList != null && !videoList.isEmpty()) {
                insertListAds();
                adapter = new VideoListAdapter(videoList, this, true);
                linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                recyclerView.setItemViewCacheSize(videoList.size());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapter);
                adapter.videoListAdapterListener = this;
            }
        }
    }

    /**
     * Removes the type 2 and 3 ad rows added by insertListAds and insertGridAds. Like them, it
     * does nothing when the list has one entry or fewer.
     */
    public final void removeAdRows() {

        try {
            if (videoList != null && videoList.size() > 1) {
                for (int i = 0; i < videoList.size(); i++) {
                    if (videoList.get(i).type == 2) {
                        videoList.remove(i);
                    } else if (videoList.get(i).type == 3) {
                        videoList.remove(i);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(HDMXPlayerPrivateList.this, "some error remove", Toast.LENGTH_SHORT).show();
        }

    }


    public final void enterActionMode() {

        // An empty list has nothing to select, so action mode is not entered.
        if (videoList.isEmpty()) {
            AppUtils.showMessage(HDMXPlayerPrivateList.this, "No Folder available");
            return;
        }
        actionMode = true;
        // Binding unticks every row, so the selection and its count start again from none.
        selectedList.clear();
        selectedCount = 0;
        updateSelectedCount(0);

        toolbarLayout.setVisibility(View.GONE);
        actionModeBar.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the checkbox's new state to decide whether the row at position (an adapter position,
     * ad rows included) joins or leaves selectedList. For example, checking two rows and then
     * unchecking one leaves one item and a count of 1.
     */
    public void toggleSelection(View selectedCheckBox, int position) {
        if (((CheckBox) selectedCheckBox).isChecked()) {
            selectedList.add(videoList.get(position));
            selectedCount++;
            updateSelectedCount(selectedCount);
        } else {
            selectedList.remove(videoList.get(position));
            selectedCount--;
            updateSelectedCount(selectedCount);
        }

    }


    /**
     * Explains the SD card step with a custom layout. Yes opens the folder picker through
     * requestSdcardAccess, after the caller has already set the awaiting flag. No closes the
     * dialog and shows a short toast, leaving the flag set.
     */
    public final void showSdcardDialog() {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.hdmxplayerhint_sdcard_dialog, null);
            AlertDialog.Builder layout = new AlertDialog.Builder(HDMXPlayerPrivateList.this);
            TextView yes = alertLayout.findViewById(R.id.tv_sdcard_hint_yes);
            TextView no = alertLayout.findViewById(R.id.tv_sdcard_hint_cancel);

            layout.setView(alertLayout);


            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestSdcardAccess(HDMXPlayerPrivateList.this);
                    // sdcardDialog is assigned below before show(), so it is set when either text
                    // is tapped.
                    sdcardDialog.dismiss();
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sdcardDialog.dismiss();
                    Toast.makeText(HDMXPlayerPrivateList.this, "Failed", Toast.LENGTH_SHORT).show();
                }
            });
            sdcardDialog = layout.create();
            sdcardDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
        }
    }


    /**
     * Returns the third '/'-separated piece of the canonical parent path. For
     * /storage/1A2B-3C4D/Movies/xclip.mp4 the parent /storage/1A2B-3C4D/Movies gives "1A2B-3C4D".
     * On IOException the field keeps its previous value, and that value is returned.
     */
    public String extractSdcardName(String filePath) {
        try {
            sdcardName = new File(filePath).getCanonicalFile().getParent().split(Pattern.quote("/"))[2];
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sdcardName;
    }

    /**
     * Handles taps from the adapter. A tap on the row card may show an interstitial before
     * playback; a tap on the row's more button opens FolderBottomSheet for that row. The
     * suppression covers the anonymous AsyncTasks, which hold a reference to this activity.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onItemClick(View view, final int position) {
        try {
            if (view.getId() == R.id.cv_row_videoList) {
                // A running floating player is stopped before another video starts from here.
                if (isFloatingServiceRunning(this))
                    stopService(new Intent(HDMXPlayerPrivateList.this, HDMXPlayerFloatingService.class));
                // Leaves action mode first, so a tap on a row during selection still plays it.
                exitActionMode();
                try {
                // Even positions try the primary ad first and fall back to the secondary; odd
                // positions do the reverse. With adCounter at 1, position % adCounter is always 0,
                // so only the connection and ad readiness decide.
                if (position % 2 == 0) {
                    if (primaryAd != null && NetworkUtils.isConnected(this)
                            && position % adCounter == 0) {

                        if (primaryAd.isReady()) {

                            // Shows a non-cancelable progress dialog, waits 500 ms off the main
                            // thread, then dismisses the dialog and shows the ad back on the main
                            // thread.
                            new AsyncTask<Void, Integer, Void>() {

                                ProgressDialog progressDialog = new ProgressDialog(HDMXPlayerPrivateList.this);

                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();

                                    progressDialog.setTitle("Showing Ads");
                                    progressDialog.setMessage("Please Wait...");
                                    progressDialog.setCancelable(false);
                                    progressDialog.show();
                                }

                                @Override
                                protected Void doInBackground(Void... params) {
                                    try {
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);

                                    if (progressDialog != null && progressDialog.isShowing())
                                        progressDialog.dismiss();

                                    try {

                                        if (position % adCounter == 0) {
                                            // The callback gets this activity and the tapped
                                            // position; each of the four ad paths uses its own
                                            // callback class.
                                            if (primaryAd != null)

                                                primaryAd.show(new FirstPrimaryAdCallback(HDMXPlayerPrivateList.this, position));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.execute();
                        } else if (secondaryAd != null && secondaryAd.isReady()) {
                            new AsyncTask<Void, Integer, Void>() {


                                ProgressDialog progressDialog = new ProgressDialog(HDMXPlayerPrivateList.this);

                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();

                                    progressDialog.setTitle("Showing Ads");
                                    progressDialog.setMessage("Please Wait...");
                                    progressDialog.setCancelable(false);
                                    progressDialog.show();
                                }

                                @Override
                                protected Void doInBackground(Void... params) {
                                    try {
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);

                                    if (progressDialog != null && progressDialog.isShowing())
                                        progressDialog.dismiss();

                                    try {

                                        if (position % adCounter == 0) {
                                            if (secondaryAd != null)

                                                secondaryAd.show(new FirstSecondaryAdCallback(HDMXPlayerPrivateList.this, position));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.execute();
                        } else {
                            // No ad is ready, so playback opens at once. The player gets the whole
                            // videoList with ad rows included, the index of the tapped path in
                            // originalList, and "private_list" as its origin.
                            Intent openVideo = new Intent(HDMXPlayerPrivateList.this, HDMXPlayerPlayer.class);
                            openVideo.putExtra("video_list_private", videoList);
                            openVideo.putExtra("video_position_private", findOriginalIndex(position));
                            openVideo.putExtra("FROM", "private_list");
                            startActivity(openVideo);
                        }
                    } else {

                        // Offline, or when the position test fails, even positions open the player
                        // directly.
                        Intent openVideo = new Intent(HDMXPlayerPrivateList.this, HDMXPlayerPlayer.class);
                        openVideo.putExtra("video_list_private", videoList);
                        openVideo.putExtra("video_position_private", findOriginalIndex(position));
                        openVideo.putExtra("FROM", "private_list");
                        startActivity(openVideo);
                    }
                } else {
                    // Odd positions mirror the even branch with the two ads swapped.
                    if (secondaryAd != null && NetworkUtils.isConnected(this)
                            && position % adCounter == 0) {

                        if (secondaryAd.isReady()) {

                            new AsyncTask<Void, Integer, Void>() {

                                ProgressDialog progressDialog = new ProgressDialog(HDMXPlayerPrivateList.this);

                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();

                                    progressDialog.setTitle("Showing Ads");
                                    progressDialog.setMessage("Please Wait...");
                                    progressDialog.setCancelable(false);
                                    progressDialog.show();
                                }

                                @Override
                                protected Void doInBackground(Void... params) {
                                    try {
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);

                                    if (progressDialog != null && progressDialog.isShowing())
                                        progressDialog.dismiss();

                                    try {

                                        if (position % adCounter == 0) {
                                            if (secondaryAd != null)

                                                secondaryAd.show(new SecondSecondaryAdCallback(HDMXPlayerPrivateList.this, position));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.execute();
                        } else if (primaryAd != null && primaryAd.isReady()) {
                            new AsyncTask<Void, Integer, Void>() {

                                ProgressDialog progressDialog = new ProgressDialog(HDMXPlayerPrivateList.this);

                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();

                                    progressDialog.setTitle("Showing Ads");
                                    progressDialog.setMessage("Please Wait...");
                                    progressDialog.setCancelable(false);
                                    progressDialog.show();
                                }

                                @Override
                                protected Void doInBackground(Void... params) {
                                    try {
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);

                                    if (progressDialog != null && progressDialog.isShowing())
                                        progressDialog.dismiss();

                                    try {

                                        if (position % adCounter == 0) {
                                            if (primaryAd != null)

                                                primaryAd.show(new PrimaryAdCallbackSecond(HDMXPlayerPrivateList.this, position));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.execute();
                        } else {
                            Intent openVideo = new Intent(HDMXPlayerPrivateList.this, HDMXPlayerPlayer.class);
                            openVideo.putExtra("video_list_private", videoList);
                            openVideo.putExtra("video_position_private", findOriginalIndex(position));
                            openVideo.putExtra("FROM", "private_list");
                            startActivity(openVideo);
                        }
                    } else {
                        Intent openVideo = new Intent(HDMXPlayerPrivateList.this, HDMXPlayerPlayer.class);
                        openVideo.putExtra("video_list_private", videoList);
                        openVideo.putExtra("video_position_private", findOriginalIndex(position));
                        openVideo.putExtra("FROM", "private_list");
                        startActivity(openVideo);
                    }
                }
                } catch (Exception e) {
                    // Ad and playback errors are only printed, and the tap then does nothing more.
                    e.printStackTrace();
                }


            } else if (view.getId() == R.id.img_row_more_videoList) {
                // The sheet gets the origin "private", the row's name, and its adapter position
                // under "click_position".
                Bundle args = new Bundle();
                FolderBottomSheet actionsBottomSheet = new FolderBottomSheet();
                args.putString("FROM", "private");
                args.putString("name", videoList.get(position).name);
                args.putInt("click_position", position);
                actionsBottomSheet.setArguments(args);
                actionsBottomSheet.show(getSupportFragmentManager(), "bottom_view_video_list");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
        }
    }


    /**
     * Scans the running services for HDMXPlayerFloatingService by class name. A SecurityException
     * while reading one entry returns what was found so far; one from the lookup itself returns
     * false. Both show a message.
     */
    public final boolean isFloatingServiceRunning(Context context) {
        boolean isRunning = false;
        try {
            ActivityManager manager =
                    (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service :
                    manager.getRunningServices(Integer.MAX_VALUE)) {
                try {
                    if (HDMXPlayerFloatingService.class.getName().equals(
                            service.service.getClassName()))
                        isRunning = true;
                } catch (SecurityException e) {
                    e.printStackTrace();
                    AppUtils.showMessage(getApplicationContext(), "Some Error Occurs");
                    return isRunning;
                }
            }
            return isRunning;
        } catch (SecurityException e) {
            e.printStackTrace();
            AppUtils.showMessage(getApplicationContext(), "Some Error Occurs");
        }
        return false;
    }

    @Override
    public void onItemLongClick(View parentView, int position) {
        // A long press enters action mode with an empty selection; the pressed row itself is not
        // checked.
        enterActionMode();
    }

    /**
     * Bottom sheet actions for one row. Unlock sets unlockMode so processSelection handles just
     * that row. Delete passes true so deleteItems targets that row.
     */
    @Override
    public void onBottomMenuAction(String action, int clickPosition) {
        // Action strings other than these three are ignored.
        switch (action) {

            case "delete_private":
                showDeleteDialog(true, clickPosition);
                break;
            case "unlock_private":
                unlockMode = true;
                showUnlockDialog(clickPosition);
                break;
            case "properties_private":
                break;
        }
    }

    /**
     * Unlocks internal-storage files by renaming each in place without its first character; for
     * example, xclip.mp4 becomes clip.mp4 in the same folder. Each success rescans the new path in
     * the media store, drops the item from videoList and originalList, saves the list, and
     * schedules DeferredRefresh. An exception stops the remaining items.
     */
    public final void unlockFiles(ArrayList<VideoItem> unlockList) {
        try {
            unlockedList.clear();
            for (int i = 0; i < unlockList.size(); i++) {
                File originalFile = new File(unlockList.get(i).path);
                String parent = originalFile.getParent();
                String name = originalFile.getName();
                String upName = name.substring(1);
                unlockedFile = new File(parent, upName + "");
                // File.renameTo returns false on failure, which skips every step below for that
                // item and leaves it listed.
                if (originalFile.renameTo(unlockedFile)) {
                    unlockedList.addAll(unlockList);
                    appUtils.updateMediaStore(unlockedFile.getAbsolutePath(), this);
                    videoList.remove(unlockList.get(i));
                    // findOriginalIndex maps taps through originalList
                    originalList.remove(unlockList.get(i));
                    // videoList may still hold ad rows at this point. They are saved too, and
                    // removeAdRowsFromSaved below strips them as it reads the list back.
                    prefsManager.setLockedVideos(videoList);
                    // deleteItems saves savedVideos, so it must lose the unlocked entry too.
                    removeAdRowsFromSaved();
                    // new Handler() binds to the calling thread's looper, the main thread when
                    // reached from the dialog button, so the refresh runs there after 1000 ms.
                    new Handler().postDelayed(new DeferredRefresh(this, unlockList), 1000);
                    AppUtils.showSnackbar(HDMXPlayerPrivateList.this, recyclerView, "Video is unlock");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
        }
    }

    /**
     * Static entry point from the unlock dialog. In unlockMode it unlocks only the row at
     * clickPosition; otherwise it unlocks every row in selectedList. Each file goes to
     * unlockSelected when its storage piece matches sdcardRootName, and to unlockFiles when it
     * does not.
     */
    public static void processSelection(HDMXPlayerPrivateList activity, int clickPosition) {
        if (unlockMode) {
            unlockMode = false;
            if (activity.selectedList != null) {
                // The sheet is only reachable outside action mode, so whatever selectedList still
                // holds is an earlier selection: the tapped item replaces it.
                activity.selectedList.clear();
                activity.selectedList.add(activity.videoList.get(clickPosition));
                ArrayList<VideoItem> lockedVideos = activity.selectedList;
                if (lockedVideos != null && !lockedVideos.isEmpty()) {
                    // For /storage/1A2B-3C4D/Movies/xclip.mp4 the parent folder is passed on, and
                    // extractSdcardName splits that folder's parent, /storage/1A2B-3C4D, which
                    // still yields 1A2B-3C4D.
                    activity.parentPath = new File(lockedVideos.get(0).path).getParentFile() + "";
                    String sdcardParentName = activity.extractSdcardName(activity.parentPath);
                    if (sdcardParentName.equalsIgnoreCase(activity.sdcardRootName)) {
                        activity.unlockSelected(lockedVideos);
                    } else {
                        activity.unlockFiles(lockedVideos);
                    }
                }
            }
        } else {

            // Splits the selection by storage, with the same comparison as above but applied to
            // each file's own path.
            ArrayList<VideoItem> sList = activity.selectedList;
            activity.sdcardList.clear();
            activity.internalList.clear();
            for (int i = 0; i < sList.size(); i++) {
                String sdcardParentName = activity.extractSdcardName(sList.get(i).path);
                if (sdcardParentName.equalsIgnoreCase(activity.sdcardRootName)) {
                    activity.sdcardList.add(sList.get(i));
                } else {
                    activity.internalList.add(sList.get(i));
                }
            }
            // Internal files are renamed first. The SD card files then go to unlockSelected, which
            // may open the permission prompt instead.
            if (activity.internalList != null && !activity.internalList.isEmpty()) {
                activity.unlockFiles(activity.internalList);
            }
            if (activity.sdcardList != null && !activity.sdcardList.isEmpty()) {
                activity.unlockSelected(activity.sdcardList);
            }
        }

    }

    /**
     * Unlocks SD card files through a document tree. For each file it walks the tree by the path's
     * pieces from the fourth on: /storage/1A2B-3C4D/Movies/xclip.mp4 is looked up as Movies, then
     * xclip.mp4, so the tree has to be the card's root. A file that is not found is skipped.
     */
    public final void unlockWithUri(final ArrayList<VideoItem> unlockList, final Uri treeUri) {
        for (int i = 0; i < unlockList.size(); i++) {
            try {
                // The tree is rebuilt for each file because the walk below replaces tree with each
                // child it finds.
                DocumentFile tree = DocumentFile.fromTreeUri(this, treeUri);
                File originalPath = new File(unlockList.get(i).path);
                // A duration whose text does not parse as an int throws NumberFormatException
                // here, and the catch below ends the loop for the remaining files.
                Integer.parseInt(String.valueOf(unlockList.get(i).duration));
                String[] pathSegments = (originalPath.getPath()).split("\\/");
                for (int i1 = 3; i1 < pathSegments.length; i1++) {
                    if (tree != null) {
                        tree = tree.findFile(pathSegments[i1]);
                    }
                }
                if (tree != null) {
                    File file = new File(unlockList.get(i).path);
                    // The index i lets unlockSingleFile remove this entry from the lists.
                    unlockSingleFile(file, tree, i, unlockList);
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
                AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
                break;
            }
        }

    }


    /**
     * Renames the document to the file name without its first character, then updates the media
     * store, both lists and the saved entries as unlockFiles does. It then installs a new adapter
     * over videoList, built with true as its third argument as in setupAdapter's list branch.
     */
    public final void unlockSingleFile(File originalFile, DocumentFile uri, int unlockListPosition, final ArrayList<VideoItem> unlockList) {
        try {
            String parent = originalFile.getParent();
            String name = originalFile.getName();
            String upName = name.substring(1);
            unlockedFile = new File(parent, upName + "");
            String newName = unlockedFile.getName();
            // DocumentFile.renameTo takes a display name, not a path, and returns false on
            // failure.
            boolean unlockedResult = uri.renameTo(newName);
            if (unlockedResult) {
                appUtils.updateMediaStore(unlockedFile.getAbsolutePath(), this);
                videoList.remove(unlockList.get(unlockListPosition));
                originalList.remove(unlockList.get(unlockListPosition));
                prefsManager.setLockedVideos(videoList);
                // deleteItems saves savedVideos, so it must lose the unlocked entry too.
                removeAdRowsFromSaved();
                adapter = new VideoListAdapter(videoList, this, true);
                recyclerView.setItemViewCacheSize(videoList.size());
                recyclerView.setAdapter(adapter);
                adapter.videoListAdapterListener = this;
                adapter.notifyDataSetChanged();

                AppUtils.showSnackbar(HDMXPlayerPrivateList.this, recyclerView, "Video is unlock");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
        }
    }

    /**
     * Uses the first persisted tree permission if there is one. Otherwise it records a pending
     * unlock and asks for SD card access, and onActivityResult later unlocks selectedList. It does
     * not compare the grant with the stored tree URI.
     */
    public final void unlockSelected(ArrayList<VideoItem> deleteList) {
        try {
            List<UriPermission> perms = getContentResolver().getPersistedUriPermissions();
            if (perms.size() > 0) {
                UriPermission myPermission = perms.get(0);
                Uri persistentUri = myPermission.getUri();
                unlockWithUri(deleteList, persistentUri);
            } else {
                // a cancelled delete must not be served by the tree picked for this unlock
                awaitingDeletePermission = false;
                awaitingUnlockPermission = true;
                showSdcardDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
        }
    }

    /**
     * Deletes one SD card file through the first persisted tree, but only when that tree equals
     * the one stored by onActivityResult; with a different grant nothing happens. With no grant at
     * all, it records a pending delete and opens the SD card dialog.
     */
    public final void requestDeletePermission(String path, int position) {
        try {
            // Kept for onActivityResult, which retries this path after the picker returns.
            pendingDeletePath = path;
            List<UriPermission> perms = getContentResolver().getPersistedUriPermissions();
            if (perms.size() > 0) {
                UriPermission myPermission = perms.get(0);
                Uri persistentUri = myPermission.getUri();
                if (persistentUri.toString().equals(prefsManager.getTreeUri())) {
                    deleteSingleFile(this, persistentUri, pendingDeletePath, position);
                }
            } else {
                // a cancelled unlock must not be served by the tree picked for this delete
                awaitingUnlockPermission = false;
                awaitingDeletePermission = true;
                showSdcardDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(HDMXPlayerPrivateList.this, "Some error occurs ");
        }
    }


    /**
     * The Delete button runs deleteItems with the dialog's arguments. Cancel only leaves action
     * mode.
     */
    public final void showDeleteDialog(final boolean singleItem, final int deletePosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(HDMXPlayerPrivateList.this);
        builder.setTitle(R.string.delete_dialog);
        builder.setMessage(R.string.delete_message);
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteItems(HDMXPlayerPrivateList.this, singleItem, deletePosition);
            }
        };
        builder.setPositiveButton("Delete", positiveListener);
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                exitActionModeOf(HDMXPlayerPrivateList.this);
            }
        };
        builder.setNegativeButton("Cancel", negativeListener);
        AlertDialog deleteDialog = builder.create();
        deleteDialog.show();
    }

    /**
     * Deletes either the single item from the bottom sheet (singleItem true) or the current
     * selection. Each file is first tried with File.delete, then through the document tree. The
     * saved list and adapter are updated once at the end, and only if at least one delete
     * succeeded.
     */
    public static void deleteItems(HDMXPlayerPrivateList activity, boolean singleItem, int position) {
        try {
            if (singleItem) {
                // The single row replaces the selection only when savedVideos has entries;
                // otherwise the current selection is used.
                if (activity.selectedList != null && activity.savedVideos != null && !activity.savedVideos.isEmpty()) {
                    activity.selectedList.clear();
                    activity.selectedList.add(activity.videoList.get(position));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(activity, "Some error occurs ");
            return;
        }
        if (activity.selectedList != null && !activity.selectedList.isEmpty()) {
            for (int i = 0; i < activity.selectedList.size(); i++) {
                String path = activity.selectedList.get(i).path;
                try {
                    File file = new File(path);
                    // Directories are skipped; only files are deleted.
                    if (!file.isDirectory()) {
                        if (file.delete()) {
                            // i is the index into selectedList, and removeFromSaved reads the path
                            // from there.
                            activity.removeFromSaved(i);
                            activity.appUtils.updateMediaStore(path, activity);
                            videosChanged = true;
                        } else {
                            // Direct delete failed; retry through the SD card's document tree
                            activity.pendingDeletePosition = i;
                            activity.requestDeletePermission(path, activity.pendingDeletePosition);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // deleteSingleFile also sets videosChanged when a tree grant already existed, so those
            // deletes are saved here too. Deletes that wait for the picker are saved in
            // onActivityResult instead.
            if (videosChanged) {

                videosChanged = false;
                activity.prefsManager.setLockedVideos(activity.savedVideos);
                activity.adapter.removeItems(activity.selectedList);
                // originalList drops the same objects, so findOriginalIndex keeps matching the
                // remaining rows.
                activity.originalList.removeAll(activity.selectedList);
                AppUtils.showSnackbar(activity, activity.recyclerView, "Video is deleted");
            }
        } else
            Toast.makeText(activity, "No video selected, no video delete", Toast.LENGTH_SHORT).show();
        // Action mode ends after either outcome above.
        activity.exitActionMode();
    }

    /**
     * Finds the file in the tree by its path pieces from the fourth on, as unlockWithUri does, and
     * deletes it. On success it rescans the path, removes the saved entry for selectedList[index]
     * and sets videosChanged, leaving the save and refresh to the caller. A missing file or a
     * failed delete changes nothing.
     */
    public void deleteSingleFile(Context context, Uri treeUri, String singleVid, int index) {
        DocumentFile tree = DocumentFile.fromTreeUri(context, treeUri);
        File originalPath = new File(singleVid);
        String[] pathSegments = (originalPath.getPath()).split("\\/");
        for (int i = 3; i < pathSegments.length; i++) {
            if (tree != null) {
                tree = tree.findFile(pathSegments[i]);
            }
        }
        if (tree != null && tree.delete()) {
            appUtils.updateMediaStore(singleVid, HDMXPlayerPrivateList.this);
            removeFromSaved(index);
            videosChanged = true;
        }
    }


    public static void requestUnlock(HDMXPlayerPrivateList activity, int position) {
        activity.showUnlockDialog(position);
    }

    public static void showDeleteDialogFor(HDMXPlayerPrivateList activity, boolean singleItem, int position) {
        activity.showDeleteDialog(singleItem, position);
    }

    /**
     * The delete dialog's Cancel button calls this.
     */
    public static void exitActionModeOf(final HDMXPlayerPrivateList activity) {
        activity.exitActionMode();
    }

    /**
     * Opens the system folder picker; request code 99 routes the result to onActivityResult.
     */
    public static void requestSdcardAccess(final HDMXPlayerPrivateList activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 99);
    }
}
