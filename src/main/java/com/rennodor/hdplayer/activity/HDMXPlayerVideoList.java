/*
 * Lists one folder's videos as a list or a three-column grid, and lets the user play, hide,
 * rename, delete, share and inspect them. loadFolderVideos keeps the scanned videos of the folder
 * whose files still exist. buildVideoList merges saved progress from DurationDatabase into
 * videoList and copies those rows into allVideos. setupRecyclerView then inserts header and ad
 * rows and binds the adapter. initViews and initFields must run first, because they create the
 * views and lists everything else uses. SD-card files are changed through a persisted document
 * tree; without one, a pending flag records the operation, the tree picker opens, and
 * onActivityResult resumes it.
 */
package com.rennodor.hdplayer.activity;

import android.annotation.SuppressLint;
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
import android.text.format.Formatter;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennodor.hdplayer.app.MyHDMxPlayerApp;
import com.rennodor.hdplayer.classes.HDMXPlayerFloatingService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.BannerAdLoader;
import unnamed.FolderBottomSheet;
import unnamed.DelayedLockRunnable;
import unnamed.DelayedRefreshRunnable;
import unnamed.DeleteCancelListener;
import unnamed.DeleteConfirmListener;
import unnamed.FolderItem;
import unnamed.DurationDatabase;
import unnamed.InterstitialLauncher;
import unnamed.VideoItemClickListener;
import unnamed.NetworkUtils;
import unnamed.PrefsManager;
import unnamed.RewardedDetailLauncher;
import unnamed.AlternateInterstitialAdHelper;
import unnamed.RewardedLauncher;
import unnamed.InterstitialAdHelper;
import unnamed.ShowMenuListener;
import unnamed.SdcardChecker;
import unnamed.AppUtils;
import unnamed.VideoItem;
import unnamed.FolderVideoListAdapter;
import unnamed.VideoListLauncher;
import unnamed.VideoFetcher;
import androidx.appcompat.widget.PopupMenu;
import androidx.documentfile.provider.DocumentFile;
import androidx.appcompat.app.AppCompatActivity;

public class HDMXPlayerVideoList extends AppCompatActivity implements
        VideoItemClickListener,
        FolderBottomSheet.ActionListener,
        PopupMenu.OnMenuItemClickListener {

    /**
     * Request code for the document-tree picker; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int TREE_REQUEST_CODE = 99;
    //Ads
    public static int nativeAdCount;
    public static boolean viewsInitialized;
    public static boolean listInitialized;
    public ImageView imgBack;
    public ImageView imgHideMultiple;
    /**
     * Set when an SD-card delete, hide or rename waits for a tree grant. onActivityResult checks
     * the flags in the order delete, hide, rename and clears only the one it serves. lockVideos
     * and requestRename clear the other flags when they set their own.
     */
    public boolean pendingDelete;
    public boolean pendingHide;
    public boolean pendingRename;
    public View propertiesView;
    /**
     * Decides in onActivityResult whether a picked tree URI belongs to the SD card.
     */
    public SdcardChecker storageHelper;
    public TextView tvPropTitle;
    /**
     * Last result of getVolumeName; if the canonical path cannot be read, the previous value is
     * returned again.
     */
    public String volumeName;
    /**
     * Path of the most recently dotted file. It is written just before the rename so the stored
     * locked item can use it.
     */
    public String hiddenPath;
    public AlertDialog sdCardHintDialog;
    public ImageView imgMore;
    public ImageView imgActionClose;
    public ImageView imgActionDelete;
    public ImageView imgActionMore;
    public ImageView imgViewMode;
    /**
     * Set by the bottom-sheet hide action so hideVideos hides only the tapped row instead of the
     * current selection; hideVideos clears it again.
     */
    public boolean hideSingle;
    public LinearLayoutManager linearLayoutManager;
    public FolderVideoListAdapter adapter;
    /**
     * File paths read from DurationDatabase, used to tell which folder videos have saved playback
     * data.
     */
    public ArrayList<String> savedPaths;
    /**
     * Rows shown by the adapter. Besides videos (type 1 in list mode, 4 in grid mode) it holds a
     * header row (type 2) and ad rows (type 3). Its indices therefore shift whenever ad rows are
     * added or removed.
     */
    public ArrayList<VideoItem> videoList;
    /**
     * Copy of the video rows made by buildVideoList; findOriginalPosition maps display positions
     * back to indices in it.
     */
    public ArrayList<VideoItem> allVideos;
    /**
     * Every video the fetcher reports, before filtering by folder.
     */
    public ArrayList<FolderItem> scannedVideos;
    /**
     * Videos hidden by the current hide run; the delayed lock runnable is handed this same list.
     */
    public ArrayList<VideoItem> lockedVideos;
    /**
     * Locked videos held in preferences. It is reloaded from PrefsManager before each append so
     * earlier hides are kept.
     */
    public ArrayList<VideoItem> privateVideos;
    /**
     * Rows picked in selection mode; the share, properties and hide actions read it.
     */
    public ArrayList<VideoItem> selectedVideos;
    // The videos a pending SD-card hide works on. The confirm handler clears selectedVideos
    // before the picker returns, so a copy is kept here.
    public ArrayList<VideoItem> pendingHideVideos;
    // The same for a pending SD-card delete, which may hold several videos.
    public ArrayList<VideoItem> pendingDeleteVideos = new ArrayList<>();
    /**
     * Scanned videos whose folder name matches folderName, case ignored, and whose file still
     * exists.
     */
    public ArrayList<FolderItem> folderVideos;
    public LinearLayout llMultipleProps;
    public LinearLayout llSingleProps;
    public int clickedPosition = 0;
    public boolean selectionMode = false;
    /**
     * renamePath and renameName hold a rename that waits for a tree grant. parentPath holds the
     * folder of the first video lockVideos was given.
     */
    public String folderName, renameName, deletePath, parentPath, renamePath;
    public ProgressBar progressBar;
    public AlertDialog propertiesDialog, multiPropertiesDialog;
    public RecyclerView recyclerView;
    /**
     * Target of the latest rename, set by renameFile and renameOnSdCard and read afterwards to
     * hand the new path to updateMediaStore.
     */
    public File renamedFile;
    public RelativeLayout actionModeBar;
    /**
     * Name of the SD-card volume, taken from the first external storage root. For
     * "/storage/ABCD-1234" the split gives "", "storage", "ABCD-1234", and index 2 is kept. It
     * stays null without an SD card, so volume comparisons against it fail and files are handled
     * as internal.
     */
    public String sdCardVolume;
    public AlertDialog hideDialog;
    /**
     * 0 for the list layout, 1 for the grid, read at start from the "grid_view" preference;
     * setupRecyclerView builds only these two modes.
     */
    public int viewMode;
    public PrefsManager prefsManager;
    public AppUtils uiHelper;
    public ArrayList<String> sharePaths;
    public TextView tvMultiCount;
    public TextView tvFileType;
    public TextView tvLocation;
    public TextView tvName;
    public TextView tvSize;
    public TextView tvMultiSize;
    public TextView tvMultiTitle;
    public TextView tvDate;
    public TextView tvSelected;
    public boolean firstResume;
    public TextView tvToolbarTitle;
    /**
     * Source of the saved progress, duration and resume position for each path; buildVideoList
     * replaces it on every run.
     */
    public DurationDatabase folderScanner;
    public RelativeLayout toolbarLayout;
    public Toolbar toolbar;
    public InterstitialAdHelper adInitializer;
    public AlternateInterstitialAdHelper rewardedInitializer;
    public BannerAdLoader bannerAdHelper;
    /**
     * Divisor for the ad checks in openPlayer. With 1, position % adInterval is 0 for every
     * position, so only the helpers' readiness and the network decide whether an ad shows.
     */
    public int adInterval = 1;

    /**
     * The hide button calls this with position 0. That position only matters when hideSingle is
     * set; otherwise hideVideos hides the selection.
     */
    public static void showHideDialog(HDMXPlayerVideoList videoList, int position) {
        videoList.confirmHide(position);
    }

    public static void reloadVideos(HDMXPlayerVideoList videoList) {
        videoList.loadFolderVideos();
    }

    public static void closeSelection(HDMXPlayerVideoList videoList) {
        videoList.clearSelection();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only an OK result from the tree picker that carries data is handled. A cancelled picker
        // leaves any pending flag set, so a later grant still runs that operation.
        if (resultCode == RESULT_OK && requestCode == TREE_REQUEST_CODE && intent != null) {
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            // The picked tree must be on the SD card. It is saved in preferences and its read and
            // write grant made persistent, so later operations find it in
            // getPersistedUriPermissions without asking again.
            if (this.storageHelper.isSdcardUri(data)) {
                try {
                    Uri treeUri = intent.getData();
                    this.prefsManager.setTreeUri(treeUri.toString());
                    getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (this.pendingDelete) {
                    this.pendingDelete = false;
                    // deleteOnSdCard removes the selected rows, so the waiting videos stand in for
                    // the selection the confirm handler closed
                    this.selectedVideos.addAll(this.pendingDeleteVideos);
                    // Each waiting video is looked up and deleted separately under the picked
                    // tree. Each success makes deleteOnSdCard pass the whole selection to
                    // removeItems.
                    for (VideoItem video : this.pendingDeleteVideos) {
                        deleteOnSdCard(this, data, video.path);
                    }
                    // Emptying the borrowed selection afterwards keeps the deleted rows from
                    // counting as selected in later actions.
                    this.selectedVideos.clear();
                } else if (this.pendingHide) {
                    this.pendingHide = false;
                    // Uses the copy made when the hide was requested, because the confirm dialog
                    // has since cleared the selection.
                    lockVideosOnSdCard(this.pendingHideVideos, data);
                } else if (this.pendingRename) {
                    this.pendingRename = false;
                    // Reads back the tree URI saved just above, together with the path and name
                    // held when the rename was requested.
                    renameOnSdCard(Uri.parse(this.prefsManager.getTreeUri()), this.renamePath, this.renameName);
                }
            } else {
                // A tree off the SD card is refused: the picker reopens at once and the pending
                // flag stays set, so a correct pick still completes the operation.
                startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), TREE_REQUEST_CODE);
                AppUtils.showSnackbar(this, this.recyclerView, "please select SDCARD");
            }
        }
    }

    @Override
    public void onBackPressed() {
        //on Back button Press
        super.onBackPressed();
    }

    /**
     * Order matters here. The ad helpers and toolbar come first, then initViews and initFields,
     * since loadFolderVideos, buildVideoList, setupRecyclerView and setupClickListeners all use
     * the views and lists those two create. Any exception in this chain is only logged and shown
     * as a message, which can leave the screen partly built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.rennodor.hdplayer.R.layout.hdmxplayeractivity_video_list);
        MyHDMxPlayerApp.setActivity(this);
        this.firstResume = true;
        try {
            // Both ad helpers are created up front; openPlayer picks between them by position
            // parity and readiness.
            this.adInitializer = new InterstitialAdHelper(this, true, "FB_PLACEMENT_ID", "ADMOB_AD_UNIT_ID");
            this.rewardedInitializer = new AlternateInterstitialAdHelper(this, true, "FB_PLACEMENT_ID", "ADMOB_AD_UNIT_ID");
            this.bannerAdHelper = new BannerAdLoader(this, (LinearLayout) findViewById(com.rennodor.hdplayer.R.id.adView), false);

            this.toolbar = findViewById(com.rennodor.hdplayer.R.id.toolbar_videoList);
            setSupportActionBar(this.toolbar);
            initViews();
            initFields();
            if (AppUtils.isSdcardAvailable(this)) {
                // Computed only when an SD card is present; otherwise sdCardVolume stays null.
                this.sdCardVolume = HDMXPlayerMainActivity.getExternalStorageRoots(this)[0].split(Pattern.quote("/"))[2];
            }
            //To Show Menu
            this.imgMore.setOnClickListener(new ShowMenuListener(this));
            // Videos load only when the screen is opened from the main page, and the folder name
            // from the intent selects which scanned videos are kept. Without these extras,
            // folderVideos stays empty and the list shows no rows.
            if (getIntent().getExtras() != null && getIntent().getStringExtra("FROM").equalsIgnoreCase("main_page")) {
                this.folderName = getIntent().getStringExtra("mName");
                this.tvToolbarTitle.setText(this.folderName);
                loadFolderVideos();
            }
            // buildVideoList must follow loadFolderVideos, and setupRecyclerView must follow
            // buildVideoList, since ad rows are inserted into the list that buildVideoList
            // produces.
            buildVideoList();
            setupRecyclerView();
            setupClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    // Bind Action Method To Image Button
    public final void setupClickListeners() {
        // Toggles between list and grid. Each branch first rebuilds the ad rows for the new
        // layout, because header and ad positions differ (header at 1 in the list, at 3 in the
        // grid). It then switches the row types, stores the mode and installs a matching layout
        // manager.
        this.imgViewMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FolderVideoListAdapter listAdapter = HDMXPlayerVideoList.this.adapter;
                listAdapter.isListView = !listAdapter.isListView;
                if (HDMXPlayerVideoList.this.adapter.isListView) {
                    HDMXPlayerVideoList.this.addListAdRows();
                    // Grid rows are type 4; turning them back to type 1 restores list rows. Doing
                    // this after addListAdRows is harmless, as removeAdRows only drops types 2 and
                    // 3.
                    for (int i = 0; i < HDMXPlayerVideoList.this.videoList.size(); i++) {
                        if (HDMXPlayerVideoList.this.videoList.get(i).type == 4) {
                            HDMXPlayerVideoList.this.videoList.get(i).type = 1;
                        }
                    }
                    HDMXPlayerVideoList.this.prefsManager.setViewMode(0);
                    HDMXPlayerVideoList.this.imgViewMode.setImageResource(com.rennodor.hdplayer.R.drawable.ic_view_list);
                    HDMXPlayerVideoList.this.linearLayoutManager = new LinearLayoutManager(HDMXPlayerVideoList.this);
                    HDMXPlayerVideoList.this.recyclerView.setLayoutManager(HDMXPlayerVideoList.this.linearLayoutManager);
                } else {
                    HDMXPlayerVideoList.this.addGridAdRows();
                    HDMXPlayerVideoList.this.toGridItems();
                    HDMXPlayerVideoList.this.prefsManager.setViewMode(1);
                    HDMXPlayerVideoList.this.imgViewMode.setImageResource(com.rennodor.hdplayer.R.drawable.ic_view_grid);
                    // Three columns: header and ad rows (types 2 and 3) span all three, and every
                    // video takes one cell.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(HDMXPlayerVideoList.this, 3);
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            int type = HDMXPlayerVideoList.this.adapter.items.get(position).type;
                            if (!(type == 2 || type == 3)) {
                                return 1;
                            }
                            return 3;
                        }
                    });
                    gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    HDMXPlayerVideoList.this.recyclerView.setLayoutManager(gridLayoutManager);
                }
                // Rows were inserted, removed and retyped in place, so every row is rebound.
                HDMXPlayerVideoList.this.adapter.notifyDataSetChanged();
            }
        });
        this.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes straight to the framework's back handling, the same as the overridden
                // onBackPressed.
                HDMXPlayerVideoList.super.onBackPressed();
            }
        });
        this.imgActionMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HDMXPlayerVideoList.showPopupMenu(HDMXPlayerVideoList.this, view);
            }
        });
        this.imgActionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HDMXPlayerVideoList.showDeleteDialog(HDMXPlayerVideoList.this);
            }
        });
        this.imgActionClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HDMXPlayerVideoList.closeSelection(HDMXPlayerVideoList.this);
            }
        });
        this.imgHideMultiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HDMXPlayerVideoList.showHideDialog(HDMXPlayerVideoList.this, 0);
            }
        });
    }

    //Video Item Click Listener
    @Override
    public void onItemClick(View view, int position) {
        try {
            // A tap on the row card opens the player, and a tap on the more icon opens the bottom
            // sheet; other view ids do nothing.
            if (view.getId() == com.rennodor.hdplayer.R.id.cv_row_videoList) {
                // Any selection is dropped before leaving for the player.
                clearSelection();
                // Stop the floating player before opening the full player
                Iterator<ActivityManager.RunningServiceInfo> iterator = ((ActivityManager) getSystemService("activity"))
                        .getRunningServices(Integer.MAX_VALUE).iterator();
                // Searches the running services for the floating player by class name and stops
                // it, so it does not play alongside the full player.
                boolean serviceRunning = false;
                while (iterator.hasNext()) {
                    ActivityManager.RunningServiceInfo info = iterator.next();
                    if (HDMXPlayerFloatingService.class.getName().equals(info.service.getClassName())) {
                        serviceRunning = true;
                        break;
                    }
                }
                if (serviceRunning) {
                    stopService(new Intent(this, HDMXPlayerFloatingService.class));
                }
                // The tapped position counts header and ad rows, so it is mapped to the row's
                // index in allVideos. In list mode, for example, the header sits at 1, so a tap on
                // row 2 finds the second video's path and opens index 1.
                openPlayer(findOriginalPosition(position));
            } else if (view.getId() == com.rennodor.hdplayer.R.id.img_row_more_videoList) {
                Bundle bundle = new Bundle();
                FolderBottomSheet menuFragment = new FolderBottomSheet();
                bundle.putString("FROM", "video_list");
                bundle.putString("name", this.videoList.get(position).name);
                // The raw row position goes with the sheet, so the action reported back in
                // onBottomMenuAction refers to the same videoList row.
                bundle.putInt("click_position", position);
                menuFragment.setArguments(bundle);
                menuFragment.show(getSupportFragmentManager(), "bottom_view_video_list");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemLongClick(View view, int position) {
        try {
            // Only switches into selection mode; the pressed row is not added to selectedVideos
            // here.
            startSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Bottom Menu
    @Override
    public void onBottomMenuAction(String action, int position) {
        // Dispatches on the action string from the bottom sheet; an unknown action does nothing.
        try {
            if (action.equalsIgnoreCase("hide")) {
                // Marks the hide as a single-row hide before the confirm dialog opens, so
                // hideVideos uses this position rather than the selection.
                this.hideSingle = true;
                confirmHide(position);
            } else if (action.equalsIgnoreCase("properties")) {
                showProperties(getProperties(position));
            } else if (action.equalsIgnoreCase("rename_video_list")) {
                // Row names hold the full path, so the file name is taken and its extension
                // stripped. "clip.mp4" becomes "clip", while ".clip" is kept whole because its
                // only dot is at index 0.
                String file = new File(this.videoList.get(position).name).getName();
                if (file != null && file.lastIndexOf(".") > 0) {
                    file = file.substring(0, file.lastIndexOf("."));
                }
                showRenameDialog(position, file);
            } else if (action.equalsIgnoreCase("share_video")) {
                try {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(this.videoList.get(position).path);
                    shareVideos(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, getString(com.rennodor.hdplayer.R.string.some_error));
        }
    }

    // Hide the given videos by renaming them with a leading dot
    public final void lockVideos(ArrayList<VideoItem> videos) {
        // lockedVideos is emptied first, so the delayed lock runnable only sees rows hidden by
        // this call.
        this.lockedVideos.clear();
        if (videos != null && !videos.isEmpty()) {
            // The first video's folder decides, for the whole batch, whether the SD-card tree or
            // plain file renames are used.
            this.parentPath = String.valueOf(new File(videos.get(0).path).getParentFile());
            if (getVolumeName(this.parentPath).equalsIgnoreCase(this.sdCardVolume)) {
                try {
                    List<UriPermission> persistedUriPermissions = getContentResolver().getPersistedUriPermissions();
                    // With no persisted grant yet, the hide waits for the tree picker. With a
                    // grant whose first entry is not the saved tree, nothing happens.
                    if (persistedUriPermissions.size() <= 0) {
                        // a cancelled delete or rename must not be served by the tree picked for this hide
                        this.pendingDelete = this.pendingRename = false;
                        this.pendingHide = true;
                        this.pendingHideVideos = new ArrayList<>(videos);
                        showSdCardHint();
                    } else if (isSavedTreeUri(persistedUriPermissions)) {
                        lockVideosOnSdCard(videos, persistedUriPermissions.get(0).getUri());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Internal storage: each existing file is renamed in place to its name with a leading
            // dot, so "a.mp4" becomes ".a.mp4" in the same folder.
            for (int i = 0; i < videos.size(); i++) {
                File file = new File(videos.get(i).path);
                File hiddenFile;
                if (file.exists()) {
                    hiddenFile = new File(file.getParent(), "." + file.getName());
                    this.hiddenPath = hiddenFile.getPath();
                } else {
                    hiddenFile = null;
                }
                // Only videos whose rename succeeded are recorded. Their original path, not the
                // dotted one, goes to updateMediaStore, and they are added to the stored locked
                // list.
                if (file.renameTo(hiddenFile)) {
                    this.lockedVideos.add(videos.get(i));
                    this.uiHelper.updateMediaStore(videos.get(i).path, this);
                    VideoItem item = new VideoItem();
                    // durationText is parsed as a long. It comes from the folder scan in
                    // buildVideoList; a video MediaStore knows no length of is recorded as 0.
                    item.duration = videos.get(i).durationText == null ? 0 : Long.parseLong(videos.get(i).durationText);
                    item.path = this.hiddenPath;
                    item.name = new File(this.hiddenPath).getName();
                    // The field is replaced by the list freshly read from preferences, the new
                    // item is appended, and the whole list is written back, so earlier locked
                    // videos survive.
                    this.privateVideos.clear();
                    this.privateVideos = this.prefsManager.getLockedVideos();
                    this.privateVideos.add(item);
                    this.prefsManager.setLockedVideos(this.privateVideos);
                    this.progressBar.setVisibility(View.VISIBLE);
                    // One delayed refresh and one message serve the whole selection: the runnable
                    // reads lockedVideos, which holds every hidden row by the time it runs.
                    if (this.lockedVideos.size() > 1) {
                        continue;
                    }
                    new Handler().postDelayed(new DelayedLockRunnable(this, this.lockedVideos), 1000);
                    AppUtils.showSnackbar(this, this.recyclerView, "Videos is Locked, watch in at private folder");
                }
            }
        }
    }

    //Renaming Video List
    public final void showRenameDialog(final int position, String name) {
        // The field is prefilled with the name without its extension; renameFile and
        // renameOnSdCard add the old extension back.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final EditText editText = new EditText(this);
            editText.setText(name);
            builder.setView(editText);
            builder.setTitle("Rename to");
            DialogInterface.OnClickListener renameListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // The text is read only when Rename is pressed; applyRename skips blank input.
                    HDMXPlayerVideoList.applyRename(HDMXPlayerVideoList.this, editText.getText().toString(), position);
                }
            };
            builder.setPositiveButton("Rename", renameListener);
            builder.setNegativeButton(com.rennodor.hdplayer.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    Toast.makeText(HDMXPlayerVideoList.this, "Cancel", Toast.LENGTH_SHORT).show();
                }
            });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, getString(com.rennodor.hdplayer.R.string.some_error));
        }
    }

    //Properties Set
    public final String[] getProperties(int position) {
        // Returns name, absolute path, modified date and size, in the order setProperties puts
        // them into the dialog.
        File file = new File(this.videoList.get(position).name);
        String path = this.videoList.get(position).path;
        File videoFile = new File(path);
        String date = getFileDate(this.videoList.get(position).path);
        String size = getFileSize(this.videoList.get(position).path);
        return new String[]{file.getName(), videoFile.getAbsolutePath(), date, size};
    }

    //Show Selected Item Count
    public void setSelectedCount(int count) {
        try {
            // Zero uses a fixed string resource. Other counts go through MessageFormat, which
            // groups digits, so 1000 shows as "1,000  items selected".
            if (count == 0) {
                this.tvSelected.setText(com.rennodor.hdplayer.R.string.zero_item);
                return;
            }
            this.tvSelected.setText(MessageFormat.format("{0}  items selected", new Object[]{Integer.valueOf(count)}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Set up the adapter and layout manager for the current view mode
    public final void setupRecyclerView() {
        // Mode 1 builds the grid with grid ad rows and type 4 rows; mode 0 builds the list with
        // list ad rows. The adapter's last argument tells it which layout it is in.
        int mode = this.viewMode;
        if (mode == 1) {
            addGridAdRows();
            toGridItems();
            this.adapter = new FolderVideoListAdapter(this.videoList, this, false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = HDMXPlayerVideoList.this.adapter.items.get(position).type;
                    if (!(type == 2 || type == 3)) {
                        return 1;
                    }
                    return 3;
                }
            });
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            this.recyclerView.setLayoutManager(gridLayoutManager);
        } else if (mode == 0) {
            addListAdRows();
            this.adapter = new FolderVideoListAdapter(this.videoList, this, true);
            // The list runs vertically, and false means it is not reversed.
            this.linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            this.recyclerView.setLayoutManager(this.linearLayoutManager);
        }
        // The cache size is the row count after ad rows are inserted, so the view of every row can
        // be kept once bound.
        this.recyclerView.setItemViewCacheSize(this.videoList.size());
        this.recyclerView.setAdapter(this.adapter);
        // The listener is set once the adapter exists, so row taps reach onItemClick and
        // onItemLongClick.
        this.adapter.listener = this;
    }

    /**
     * Insert ad rows for the grid layout: a header at 3, then a native ad after 23 and every 22 items
     */
    public final void addGridAdRows() {
        // Old header and ad rows are removed first, so repeated calls do not stack them.
        removeAdRows();
        if (this.videoList != null && this.videoList.size() > 1) {
            int adRound = 1;
            int counter = 0;
            // The loop runs over the growing list, so inserted rows are counted too. An ad row
            // goes in when the counter reaches 23 (index 22), then each time it reaches 22, so ads
            // land at 22, 44, 66 and so on. Each ad is inserted at the current index, pushing that
            // video down to be counted in the next round.
            for (int i = 0; i < this.videoList.size(); i++) {
                // The header needs at least four rows. With five videos the list becomes v0, v1,
                // v2, header, v3, v4, with no ad row.
                if (i == 3) {
                    VideoItem header = new VideoItem();
                    header.type = 2;
                    this.videoList.add(3, header);
                }
                counter++;
                if (adRound == 1) {
                    if (counter != 23) {
                        continue;
                    }
                    nativeAdCount++;
                    VideoItem adItem = new VideoItem();
                    adItem.type = 3;
                    this.videoList.add(i, adItem);
                    adRound = 2;
                } else {
                    if (counter != 22) {
                        continue;
                    }
                    nativeAdCount++;
                    VideoItem adItem = new VideoItem();
                    adItem.type = 3;
                    this.videoList.add(i, adItem);
                }
                counter = 0;
            }
        }
    }

    @SuppressLint("WrongConstant")
    public final void removeAdRows() {
        try {
            if (this.videoList != null && this.videoList.size() > 1) {
                // Drops header (type 2) and ad (type 3) rows and leaves video rows in their order;
                // lists of one row or fewer are left alone.
                for (int i = 0; i < this.videoList.size(); i++) {
                    if (this.videoList.get(i).type == 2) {
                        this.videoList.remove(i);
                    } else if (this.videoList.get(i).type == 3) {
                        this.videoList.remove(i);
                    }
                }
            }
        } catch (Exception e) {
            // A failure is only logged and shown as a short message.
            e.printStackTrace();
            Toast.makeText(this, "some error remove", Toast.LENGTH_SHORT).show();
        }
    }

    // Insert ad rows for the list layout: a header at 1, then a native ad every 15 items
    public final void addListAdRows() {
        removeAdRows();
        if (this.videoList != null && this.videoList.size() > 1) {
            int counter = 0;
            // Same scheme for the list: a header at index 1, then an ad each time the counter
            // reaches 15, so ads land at 14, 29, 44 and so on. With three videos the list becomes
            // v0, header, v1, v2.
            for (int i = 0; i < this.videoList.size(); i++) {
                if (i == 1) {
                    VideoItem header = new VideoItem();
                    header.type = 2;
                    this.videoList.add(1, header);
                }
                counter++;
                if (counter == 15) {
                    nativeAdCount++;
                    VideoItem adItem = new VideoItem();
                    adItem.type = 3;
                    this.videoList.add(i, adItem);
                    counter = 0;
                }
            }
        }
    }

    // Get Folder and Video Item
    public final void buildVideoList() {
        // videoList and allVideos are rebuilt from scratch. savedPaths is only appended to, so
        // it is not reset here.
        this.videoList.clear();
        this.allVideos.clear();
        // A new DurationDatabase is opened on each rebuild, and getAllDurations is called at each
        // loop step and lookup below.
        this.folderScanner = new DurationDatabase(this);
        for (int i = 0; i < this.folderScanner.getAllDurations().size(); i++) {
            this.savedPaths.add(this.folderScanner.getAllDurations().get(i).name);
        }
        int index = 0;
        // With no saved entries, every folder video becomes a plain row whose name and path are
        // both the file path and whose duration text comes from the scan.
        if (this.savedPaths.isEmpty()) {
            while (index < this.folderVideos.size()) {
                VideoItem item = new VideoItem();
                item.name = this.folderVideos.get(index).path;
                item.durationText = this.folderVideos.get(index).duration;
                item.path = this.folderVideos.get(index).path;
                item.type = 1;
                this.videoList.add(item);
                index++;
            }
        } else {
            for (int j = 0; j < this.folderVideos.size(); j++) {
                // A video with saved data takes its progress, duration and resume position from
                // the matching database entry, while the duration text still comes from the scan.
                // Other videos start at zero. Rows keep the folder scan's order.
                if (this.savedPaths.contains(this.folderVideos.get(j).path)) {
                    Iterator<VideoItem> it = this.folderScanner.getAllDurations().iterator();
                    while (it.hasNext()) {
                        VideoItem next = it.next();
                        if (next.name != null && next.name.equals(this.folderVideos.get(j).path)) {
                            VideoItem item = new VideoItem();
                            item.progress = next.progress;
                            item.name = next.name;
                            item.path = next.name;
                            item.duration = next.duration;
                            item.resumePosition = next.resumePosition;
                            item.durationText = this.folderVideos.get(j).duration;
                            item.type = 1;
                            this.videoList.add(item);
                            break;
                        }
                    }
                } else {
                    VideoItem item = new VideoItem();
                    item.name = this.folderVideos.get(j).path;
                    item.duration = 0;
                    item.resumePosition = 0;
                    item.path = this.folderVideos.get(j).path;
                    item.durationText = this.folderVideos.get(j).duration;
                    item.progress = 0;
                    item.type = 1;
                    this.videoList.add(item);
                }
            }
        }
        // videoList was emptied at the start, so allVideos receives only video rows and no header
        // or ad rows.
        this.allVideos.addAll(this.videoList);
    }

    // Mark video rows as grid items
    public void toGridItems() {
        // Only video rows change; header and ad rows keep their types, so the span lookup still
        // spans them.
        for (int i = 0; i < this.videoList.size(); i++) {
            if (this.videoList.get(i).type == 1) {
                this.videoList.get(i).type = 4;
            }
        }
    }

    /**
     * Ends selection mode: empties the selection, brings the toolbar back in place of the action
     * bar and rebinds all rows. The adapter must exist, so this cannot run before
     * setupRecyclerView.
     */
    public final void clearSelection() {
        this.selectedVideos.clear();
        this.clickedPosition = 0;
        this.selectionMode = false;
        this.toolbarLayout.setVisibility(View.VISIBLE);
        this.actionModeBar.setVisibility(View.GONE);
        this.adapter.notifyDataSetChanged();
    }

    public final void loadFolderVideos() {
        this.scannedVideos.clear();
        this.folderVideos.clear();
        // The fetcher fills scannedVideos, which was emptied just above so repeated loads do not
        // duplicate entries.
        new VideoFetcher().fetchVideos(this, this.scannedVideos);
        if (this.scannedVideos != null && !this.scannedVideos.isEmpty() && !this.folderName.isEmpty()) {
            for (int i = 0; i < this.scannedVideos.size(); i++) {
                // Folder names are compared case-insensitively, so "Movies" matches "movies".
                if (this.folderName.equalsIgnoreCase(this.scannedVideos.get(i).folderName)) {
                    this.folderVideos.add(this.scannedVideos.get(i));
                }
            }
            for (int i = 0; i < this.folderVideos.size(); i++) {
                File file = new File(this.folderVideos.get(i).path);
                if (!file.exists()) {
                    // Files deleted since the scan are dropped. The index steps back after a
                    // removal, so the row that slides into its place is still checked.
                    this.folderVideos.remove(i);
                    i--;
                }
            }
        }
    }

    // The ad wait before playing: the launcher shown after the ad reads the screen and the tapped
    // position from it.
    public abstract static class VideoItemClick extends AsyncTask<Void, Void, Void> {
        public final HDMXPlayerVideoList videoListActivity;
        public final int position;

        public VideoItemClick(HDMXPlayerVideoList videoListActivity, int position) {
            this.videoListActivity = videoListActivity;
            this.position = position;
        }
    }

    public final void openPlayer(final int position) {
        try {
            // An even position needs the interstitial helper to exist; if that helper is not
            // ready, the alternate one is tried. An odd position needs the alternate helper, with
            // the interstitial as fallback. Without network, without the required helper, or with
            // no ad ready, the player opens at once. So position 4 with the interstitial ready
            // shows it, while position 3 with neither ready opens the player.
            if (position % 2 == 0) {
                if (this.adInitializer != null && NetworkUtils.isConnected(this) && position % this.adInterval == 0) {
                    if (this.adInitializer.isReady()) {
                        new VideoItemClick(this, position) {
                            public ProgressDialog dialog;

                            {
                                // The dialog is built when the task is created, so onPreExecute
                                // can show it at once.
                                this.dialog = new ProgressDialog(HDMXPlayerVideoList.this);
                            }

                            @Override
                            public Void doInBackground(Void... voids) {
                                try {
                                    // A half-second pause off the main thread keeps the
                                    // non-cancelable wait dialog on screen before the ad.
                                    Thread.sleep(500);
                                    return null;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return null;
                                }
                            }

                            @Override
                            public void onPostExecute(Void result) {
                                super.onPostExecute(result);
                                // The dialog is dismissed before the ad is requested, and the
                                // interval check is repeated after the wait.
                                if (this.dialog != null && this.dialog.isShowing()) {
                                    this.dialog.dismiss();
                                }
                                try {
                                    if (position % HDMXPlayerVideoList.this.adInterval == 0 && HDMXPlayerVideoList.this.adInitializer != null) {
                                        HDMXPlayerVideoList.this.adInitializer.show(new VideoListLauncher(this));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onPreExecute() {
                                super.onPreExecute();
                                this.dialog.setTitle("Showing Ads");
                                this.dialog.setMessage("Please Wait...");
                                this.dialog.setCancelable(false);
                                this.dialog.show();
                            }
                        }.execute(new Void[0]);
                    } else if (this.rewardedInitializer != null && this.rewardedInitializer.isReady()) {
                        new VideoItemClick(this, position) {
                            public ProgressDialog dialog;

                            {
                                this.dialog = new ProgressDialog(HDMXPlayerVideoList.this);
                            }

                            @Override
                            public Void doInBackground(Void... voids) {
                                try {
                                    Thread.sleep(500);
                                    return null;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return null;
                                }
                            }

                            @Override
                            public void onPostExecute(Void result) {
                                super.onPostExecute(result);
                                if (this.dialog != null && this.dialog.isShowing()) {
                                    this.dialog.dismiss();
                                }
                                try {
                                    if (position % HDMXPlayerVideoList.this.adInterval == 0 && HDMXPlayerVideoList.this.rewardedInitializer != null) {
                                        HDMXPlayerVideoList.this.rewardedInitializer.show(new RewardedDetailLauncher(this));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onPreExecute() {
                                super.onPreExecute();
                                this.dialog.setTitle("Showing Ads");
                                this.dialog.setMessage("Please Wait...");
                                this.dialog.setCancelable(false);
                                this.dialog.show();
                            }
                        }.execute(new Void[0]);
                    } else {
                        // No ad is ready: the whole videoList is passed to the player together
                        // with the position.
                        Intent intent = new Intent(this, HDMXPlayerPlayer.class);
                        intent.putExtra("video_list", this.videoList);
                        intent.putExtra("video_position", position);
                        intent.putExtra("FROM", "videoList");
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, HDMXPlayerPlayer.class);
                    intent.putExtra("video_list", this.videoList);
                    intent.putExtra("video_position", position);
                    intent.putExtra("FROM", "videoList");
                    startActivity(intent);
                }
            } else if (this.rewardedInitializer != null && NetworkUtils.isConnected(this) && position % this.adInterval == 0) {
                if (this.rewardedInitializer.isReady()) {
                    new VideoItemClick(this, position) {
                        public ProgressDialog dialog;

                        {
                            this.dialog = new ProgressDialog(HDMXPlayerVideoList.this);
                        }

                        @Override
                        public Void doInBackground(Void... voids) {
                            try {
                                Thread.sleep(500);
                                return null;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        }

                        @Override
                        public void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            if (this.dialog != null && this.dialog.isShowing()) {
                                this.dialog.dismiss();
                            }
                            try {
                                if (position % HDMXPlayerVideoList.this.adInterval == 0 && HDMXPlayerVideoList.this.rewardedInitializer != null) {
                                    HDMXPlayerVideoList.this.rewardedInitializer.show(new RewardedLauncher(this));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPreExecute() {
                            super.onPreExecute();
                            this.dialog.setTitle("Showing Ads");
                            this.dialog.setMessage("Please Wait...");
                            this.dialog.setCancelable(false);
                            this.dialog.show();
                        }
                    }.execute(new Void[0]);
                } else if (this.adInitializer != null && this.adInitializer.isReady()) {
                    new VideoItemClick(this, position) {
                        public ProgressDialog dialog;

                        {
                            this.dialog = new ProgressDialog(HDMXPlayerVideoList.this);
                        }

                        @Override
                        public Void doInBackground(Void... voids) {
                            try {
                                Thread.sleep(500);
                                return null;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        }

                        @Override
                        public void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            if (this.dialog != null && this.dialog.isShowing()) {
                                this.dialog.dismiss();
                            }
                            try {
                                if (position % HDMXPlayerVideoList.this.adInterval == 0 && HDMXPlayerVideoList.this.adInitializer != null) {
                                    HDMXPlayerVideoList.this.adInitializer.show(new InterstitialLauncher(this));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPreExecute() {
                            super.onPreExecute();
                            this.dialog.setTitle("Showing Ads");
                            this.dialog.setMessage("Please Wait...");
                            this.dialog.setCancelable(false);
                            this.dialog.show();
                        }
                    }.execute(new Void[0]);
                } else {
                    Intent intent = new Intent(this, HDMXPlayerPlayer.class);
                    intent.putExtra("video_list", this.videoList);
                    intent.putExtra("video_position", position);
                    intent.putExtra("FROM", "videoList");
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(this, HDMXPlayerPlayer.class);
                intent.putExtra("video_list", this.videoList);
                intent.putExtra("video_position", position);
                intent.putExtra("FROM", "videoList");
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Getting Position of Item from ArrayList
    public int findOriginalPosition(int position) {
        String path;
        // An empty list or an out-of-range position gives an empty path; whenever nothing matches,
        // index 0 is returned.
        if (this.videoList == null || this.videoList.isEmpty() || position >= this.videoList.size()) {
            path = "";
        } else {
            path = this.videoList.get(position).path;
        }
        if (this.allVideos != null) {
            for (int i = 0; i < this.allVideos.size(); i++) {
                // Paths are compared case-insensitively, and the first match wins.
                if (path.equalsIgnoreCase(this.allVideos.get(i).path)) {
                    return i;
                }
            }
        }
        return 0;
    }

    //Initialize Variables
    public final void initFields() {
        // Every list used by the loading and selection code is created here, so this must run
        // before loadFolderVideos and buildVideoList.
        listInitialized = true;
        viewsInitialized = true;
        this.prefsManager = new PrefsManager(this);
        this.savedPaths = new ArrayList<>();
        this.videoList = new ArrayList<>();
        this.folderVideos = new ArrayList<>();
        this.scannedVideos = new ArrayList<>();
        this.selectedVideos = new ArrayList<>();
        this.uiHelper = new AppUtils();
        this.privateVideos = new ArrayList<>();
        this.storageHelper = new SdcardChecker();
        this.sharePaths = new ArrayList<>();
        this.lockedVideos = new ArrayList<>();
        // Reading the mode also installs the default shared preferences into the PrefsManager. A
        // missing "grid_view" entry gives 0, the list layout.
        this.viewMode = (this.prefsManager.preferences = PreferenceManager.getDefaultSharedPreferences(this.prefsManager.context)).getInt("grid_view", 0);
        this.allVideos = new ArrayList<>();
    }

    public final void initViews() {
        this.recyclerView = findViewById(com.rennodor.hdplayer.R.id.rv_videoList);
        this.imgViewMode = findViewById(com.rennodor.hdplayer.R.id.img_toolbar);
        this.tvToolbarTitle = findViewById(com.rennodor.hdplayer.R.id.tv_toolbar);
        this.imgMore = findViewById(com.rennodor.hdplayer.R.id.img_toolbarList_more);
        this.toolbarLayout = findViewById(com.rennodor.hdplayer.R.id.rl_toolBarVideoList);
        this.actionModeBar = findViewById(com.rennodor.hdplayer.R.id.rl_toolBarVideoList_actionMode);
        this.imgActionClose = findViewById(com.rennodor.hdplayer.R.id.img_toolBarVideoList_actionClose);
        this.imgActionDelete = findViewById(com.rennodor.hdplayer.R.id.img_tbVideoList_actionDelete);
        this.imgActionMore = findViewById(com.rennodor.hdplayer.R.id.img_tbVideoList_actionMore);
        this.imgBack = findViewById(com.rennodor.hdplayer.R.id.img_tbList_back);
        this.tvSelected = findViewById(com.rennodor.hdplayer.R.id.tv_tbSelected);
        this.imgHideMultiple = findViewById(com.rennodor.hdplayer.R.id.img_tbVideoList_hideMultiple);
        this.progressBar = findViewById(com.rennodor.hdplayer.R.id.pb_videoList);
        // One properties view, inflated without a parent, serves both properties dialogs; each
        // dialog detaches it from the previous one before reuse.
        this.propertiesView = getLayoutInflater().inflate(com.rennodor.hdplayer.R.layout.hdmxplayerdialog_properties, (ViewGroup) null);
        this.llMultipleProps = this.propertiesView.findViewById(com.rennodor.hdplayer.R.id.ll_proDiaMul_layout);
        this.llSingleProps = this.propertiesView.findViewById(com.rennodor.hdplayer.R.id.ll_propDialog_video);
        this.tvName = this.propertiesView.findViewById(com.rennodor.hdplayer.R.id.tv_propDialog_valueName);
        this.tvLocation = this.propertiesView.findViewById(com.rennodor.hdplayer.R.id.tv_propDialog_valueLocation);
        this.tvDate = this.propertiesView.findViewById(com.rennodor.hdplayer.R.id.tv_propDialog_valueDate);
        this.tvSize = this.propertiesView.findViewById(com.rennodor.hdplayer.R.id.tv_propDialog_valueSize);
        this.tvPropTitle = this.propertiesView.findViewById(com.rennodor.hdplayer.R.id.tv_propDialog_title);
        this.tvFileType = this.propertiesView.findViewById(com.rennodor.hdplayer.R.id.tv_propDialog_file_type);
        this.tvMultiTitle = this.propertiesView.findViewById(com.rennodor.hdplayer.R.id.tv_propDialogMultiple_title);
        this.tvMultiCount = this.propertiesView.findViewById(com.rennodor.hdplayer.R.id.tv_propDialMultiValueContain);
        this.tvMultiSize = this.propertiesView.findViewById(com.rennodor.hdplayer.R.id.tv_propDialMultiValueSize);
    }

    public final void startSelection() {
        try {
            // Swaps the toolbar for the action bar and rebinds every row; selectedVideos is not
            // touched here.
            this.selectionMode = true;
            this.toolbarLayout.setVisibility(View.GONE);
            this.actionModeBar.setVisibility(View.VISIBLE);
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, getString(com.rennodor.hdplayer.R.string.some_error));
        }
    }

    public final void showSdCardHint() {
        View inflate = getLayoutInflater().inflate(com.rennodor.hdplayer.R.layout.hdmxplayerhint_sdcard_dialog, (ViewGroup) null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView tvYes = (TextView) inflate.findViewById(com.rennodor.hdplayer.R.id.tv_sdcard_hint_yes);
        TextView tvCancel = (TextView) inflate.findViewById(com.rennodor.hdplayer.R.id.tv_sdcard_hint_cancel);
        builder.setView(inflate);
        // Yes opens the tree picker, whose result reaches onActivityResult with the pending flag
        // already set.
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HDMXPlayerVideoList.openDocumentTree(HDMXPlayerVideoList.this);
                HDMXPlayerVideoList.this.sdCardHintDialog.dismiss();
            }
        });
        // Cancel only closes the hint. The pending flag stays set until a later grant serves it or
        // another request clears it.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                HDMXPlayerVideoList.this.sdCardHintDialog.dismiss();
                Toast.makeText(HDMXPlayerVideoList.this, "Failed", Toast.LENGTH_SHORT).show();
            }
        });
        this.sdCardHintDialog = builder.create();
        this.sdCardHintDialog.show();
    }

    // Rename a video on the SD card through the granted document tree
    public final void renameOnSdCard(Uri uri, String path, String newName) {
        // The tree is expected to be rooted at the volume root. For
        // "/storage/ABCD-1234/Movies/a.mp4" the segments are "", "storage", "ABCD-1234", "Movies",
        // "a.mp4", and the walk starts at index 3 with "Movies". A missing segment leaves document
        // null, and nothing is renamed.
        DocumentFile document = DocumentFile.fromTreeUri(this, uri);
        String[] segments = new File(path).getPath().split("\\/");
        // Walk the tree below the storage volume root
        for (int i = 3; i < segments.length; i++) {
            if (document != null) {
                document = document.findFile(segments[i]);
            }
        }
        if (document != null) {
            // The extension is whatever follows the last dot of the whole path, so renaming
            // "a.mp4" to "b" gives "b.mp4" in the same folder.
            String[] parts = path.split("\\.");
            StringBuilder builder = new StringBuilder().append(newName).append(".").append(parts[parts.length - 1]);
            this.renamedFile = new File(new File(path).getParent(), builder.toString());
            if (document.renameTo(this.renamedFile.getName())) {
                // After a successful rename the new path goes to updateMediaStore, and
                // DelayedRefreshRunnable is scheduled one second later.
                this.uiHelper.updateMediaStore(this.renamedFile.getAbsolutePath(), this);
                this.progressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DelayedRefreshRunnable(this), 1000);
            }
        }
    }


    //Rename Video File
    public final void renameVideo(String path, String newName) {
        try {
            // Local rename. On success the new path goes to updateMediaStore and a refresh is
            // scheduled; on failure a snackbar is shown.
            if (renameFile(path, newName)) {
                this.uiHelper.updateMediaStore(this.renamedFile.getAbsolutePath(), this);
                this.progressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DelayedRefreshRunnable(this), 1000);
                return;
            }
            AppUtils.showSnackbar(this, this.recyclerView, "Some error occurs");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Storage volume name of the file's parent folder
    public String getVolumeName(String path) {
        try {
            // Returns index 2 of the canonical parent's path. For the file
            // "/storage/ABCD-1234/Movies/a.mp4", the parent splits into "", "storage",
            // "ABCD-1234", "Movies", and "ABCD-1234" is returned. lockVideos and requestRename
            // compare the result with sdCardVolume.
            this.volumeName = new File(path).getCanonicalFile().getParent().split(Pattern.quote("/"))[2];
        } catch (IOException e) {
            e.printStackTrace();
        }
        return this.volumeName;
    }

    /**
     * Hide a video File
     */
    public final void confirmHide(final int position) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(com.rennodor.hdplayer.R.string.lock_conform);
            builder.setMessage(com.rennodor.hdplayer.R.string.lock_conform_desc);
            // hideVideos runs before clearSelection, because clearSelection empties the selection
            // that hideVideos reads.
            builder.setPositiveButton(com.rennodor.hdplayer.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    HDMXPlayerVideoList.hideVideos(HDMXPlayerVideoList.this, position);
                    HDMXPlayerVideoList.this.clearSelection();
                }
            });
            builder.setNegativeButton(com.rennodor.hdplayer.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Cancelling also ends selection mode.
                    HDMXPlayerVideoList.this.hideDialog.dismiss();
                    HDMXPlayerVideoList.this.clearSelection();
                }
            });
            this.hideDialog = builder.create();
            this.hideDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, getString(com.rennodor.hdplayer.R.string.some_error));
        }
    }

    public final boolean renameFile(String path, String newName) {
        // The new name keeps the old extension, so "/x/a.mp4" with "b" becomes "/x/b.mp4".
        // renamedFile is only replaced when the source exists.
        String[] split = path.split("\\.");
        String fileName = new StringBuilder().append(newName).append(".").append(split[split.length - 1]).toString();
        File file = new File(path);
        if (file.exists()) {
            this.renamedFile = new File(file.getParent(), fileName);
        }
        return file.renameTo(this.renamedFile);
    }

    // Hide videos on the SD card through the granted document tree
    public final void lockVideosOnSdCard(ArrayList<VideoItem> videos, Uri uri) {
        // An exception at any step, such as a duration text that does not parse, stops the
        // remaining videos, since the catch wraps the whole loop.
        try {
            for (int i = 0; i < videos.size(); i++) {
                // Each video starts from a fresh root document, because the path walk below
                // replaces the variable.
                DocumentFile document = DocumentFile.fromTreeUri(this, uri);
                File file = new File(videos.get(i).path);
                // The length comes from the folder scan, as for hides off the SD card; the duration
                // field is 0 for videos never played.
                int duration = videos.get(i).durationText == null ? 0 : Integer.parseInt(videos.get(i).durationText);
                String[] segments = file.getPath().split("\\/");
                for (int j = 3; j < segments.length; j++) {
                    if (document != null) {
                        document = document.findFile(segments[j]);
                    }
                }
                // Only documents found under the tree are recorded in lockedVideos and renamed;
                // the walk is the same as in renameOnSdCard.
                if (document != null) {
                    this.lockedVideos.add(videos.get(i));
                    lockDocument(new File(videos.get(i).path), document, videos.get(i).path, duration);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void lockDocument(File file, DocumentFile document, String originalPath, int duration) {
        try {
            String parent = file.getParent();
            String name = file.getName();
            // The document stays in its folder and gets a leading dot, so "a.mp4" becomes
            // ".a.mp4".
            String path = new File(parent, "." + name).getPath();
            this.hiddenPath = path;
            // DocumentFile renames take a display name, not a path, so only the part after the
            // last slash is passed.
            if (document.renameTo(path.substring(path.lastIndexOf("/") + 1))) {
                this.uiHelper.updateMediaStore(originalPath, this);
                VideoItem item = new VideoItem();
                item.duration = duration;
                item.path = this.hiddenPath;
                item.name = new File(this.hiddenPath).getName();
                // As in lockVideos, the stored locked list is reread, extended and written back.
                this.privateVideos.clear();
                this.privateVideos = this.prefsManager.getLockedVideos();
                this.privateVideos.add(item);
                this.prefsManager.setLockedVideos(this.privateVideos);
                // After each hidden video, the folder is rescanned, the rows are rebuilt and a new
                // adapter is bound, so the list reflects each rename.
                loadFolderVideos();
                buildVideoList();
                setupRecyclerView();
                this.adapter.notifyDataSetChanged();
                // The message is anchored to the selection count view.
                AppUtils.showSnackbar(this, this.tvSelected, "Video is locked");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getFileSize(String path) {
        // Formats the file length for display; a missing file has length 0.
        return Formatter.formatFileSize(this, new File(path).length());
    }

    //Get File Modified Date
    public final String getFileDate(String path) {
        // Formats the last-modified time in the default locale's date style; a missing file gives
        // time 0.
        return DateFormat.getDateInstance().format(new Date(new File(path).lastModified()));
    }

    /**
     * Share Video List files
     */
    public final void shareVideos(ArrayList<String> paths) {
        // Builds one SEND_MULTIPLE intent for all paths, turning each file into a content URI from
        // the FileProvider whose authority is the package name. getUriForFile throws for a file
        // outside the provider's configured paths; the catch then shows the error message and
        // nothing is shared.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.setType("video/*");
            ArrayList uris = new ArrayList();
            Iterator<String> it = paths.iterator();
            while (it.hasNext()) {
                String packageName = getPackageName();
                File file = new File(it.next());
                uris.add(FileProvider.getUriForFile(this, packageName, file));
            }
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, getString(com.rennodor.hdplayer.R.string.some_error));
        }
    }

    /**
     * Single File Properties Show
     */
    public final void showProperties(String[] properties) {
        try {
            // setProperties runs first, switching the shared view to its single-file layout before
            // it is attached.
            setProperties(properties);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // A view can have only one parent, so it is detached from the last dialog before being
            // attached again.
            if (this.propertiesView.getParent() != null) {
                ((ViewGroup) this.propertiesView.getParent()).removeView(this.propertiesView);
            }
            builder.setView(this.propertiesView);
            builder.setPositiveButton(com.rennodor.hdplayer.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    HDMXPlayerVideoList.this.propertiesDialog.dismiss();
                }
            });
            this.propertiesDialog = builder.create();
            this.propertiesDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, getString(com.rennodor.hdplayer.R.string.some_error));
        }
    }

    /**
     * Multiple File properties set and show
     */
    public final void showMultipleProperties(String[] properties) {
        try {
            // Switches the shared view to the multi-file layout; properties holds the count and
            // then the formatted total size.
            this.llSingleProps.setVisibility(View.GONE);
            this.llMultipleProps.setVisibility(View.VISIBLE);
            this.tvMultiTitle.setText(com.rennodor.hdplayer.R.string.prop_multi_dialog);
            this.tvMultiCount.setText(properties[0]);
            this.tvMultiSize.setText(properties[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (this.propertiesView.getParent() != null) {
                ((ViewGroup) this.propertiesView.getParent()).removeView(this.propertiesView);
            }
            builder.setView(this.propertiesView);
            builder.setPositiveButton(com.rennodor.hdplayer.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    HDMXPlayerVideoList.this.multiPropertiesDialog.dismiss();
                }
            });
            this.multiPropertiesDialog = builder.create();
            this.multiPropertiesDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set Properties Single File
     */
    public final void setProperties(String[] properties) {
        try {
            // properties holds name, path, date and size in that order; the name also serves as
            // the title.
            this.llSingleProps.setVisibility(View.VISIBLE);
            this.llMultipleProps.setVisibility(View.GONE);
            this.tvFileType.setText(com.rennodor.hdplayer.R.string.file_type_prop);
            this.tvPropTitle.setText(properties[0]);
            this.tvName.setText(properties[0]);
            this.tvLocation.setText(properties[1]);
            this.tvDate.setText(properties[2]);
            this.tvSize.setText(properties[3]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Popup menu item handler
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case com.rennodor.hdplayer.R.id.action_list_select:
                startSelection();
                return true;
            case com.rennodor.hdplayer.R.id.action_list_action_properties:
                try {
                    // Zero selected shows a snackbar, and one shows the single-file dialog. Two or
                    // more show the count and the summed size, so files of 1 GB and 2.5 GB sum to
                    // 3.5 GB.
                    if (this.selectedVideos == null || this.selectedVideos.isEmpty()) {
                        AppUtils.showSnackbar(this, this.recyclerView, "No Video Selected");
                    } else if (this.selectedVideos.size() < 2) {
                        showProperties(new String[]{new File(this.selectedVideos.get(0).name).getName(), new File(this.selectedVideos.get(0).path).getAbsolutePath(), getFileDate(this.selectedVideos.get(0).path), getFileSize(this.selectedVideos.get(0).path)});
                    } else {
                        // Sizes are longs: videos and totals can pass 2 GB.
                        long totalSize = 0;
                        for (int i = 0; i < this.selectedVideos.size(); i++) {
                            totalSize += new File(this.selectedVideos.get(i).path).length();
                        }
                        showMultipleProperties(new String[]{String.valueOf(this.selectedVideos.size()), String.valueOf(Formatter.formatFileSize(this, (long) totalSize))});
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    AppUtils.showMessage(this, getString(com.rennodor.hdplayer.R.string.some_error));
                }
                return true;
            case com.rennodor.hdplayer.R.id.action_list_action_share:
                try {
                    // sharePaths is a field; it is emptied so only this selection is shared.
                    this.sharePaths.clear();
                    // With nothing selected, an empty list is still passed to shareVideos, which
                    // then starts the share intent with no streams.
                    if (this.selectedVideos != null && !this.selectedVideos.isEmpty()) {
                        for (int i = 0; i < this.selectedVideos.size(); i++) {
                            this.sharePaths.add(this.selectedVideos.get(i).path);
                        }
                    }
                    if (this.sharePaths != null) {
                        shareVideos(this.sharePaths);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showMessage(this, getString(com.rennodor.hdplayer.R.string.some_error));
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Check that the first persisted permission is the saved tree uri
     */
    public boolean isSavedTreeUri(List<UriPermission> list) {
        // Compares only the first persisted grant with the saved tree string. Callers in this
        // class check that the list is non-empty first, since get(0) throws on an empty list.
        return list.get(0).getUri().toString().equals(this.prefsManager.getTreeUri());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The banner helper is released when the screen is destroyed; a failure there is only
        // logged.
        super.onDestroy();
        try {
            this.bannerAdHelper.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.firstResume) {
            this.firstResume = false;
        }
    }

    // Delete a video on the SD card through the granted document tree
    public void deleteOnSdCard(Context context, Uri uri, String path) {
        try {
            // Uses the same root-relative walk as renameOnSdCard, looking up the segments from
            // index 3 onward under the tree.
            DocumentFile document = DocumentFile.fromTreeUri(context, uri);
            String[] segments = new File(path).getPath().split("\\/");
            for (int i = 3; i < segments.length; i++) {
                if (document != null) {
                    document = document.findFile(segments[i]);
                }
            }
            // On success the whole current selection, not just this file, goes to removeItems and
            // leaves allVideos, and the snackbar reports the selection's size.
            if (document != null && document.delete()) {
                this.uiHelper.updateMediaStore(path, this);
                this.adapter.removeItems(this.selectedVideos);
                this.allVideos.removeAll(this.selectedVideos);
                AppUtils.showSnackbar(this, this.recyclerView, this.selectedVideos.size() + " video is Deleted");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void requestRename(String path, String newName) {
        try {
            // Files off the SD card are renamed directly. On the SD card a saved, still-granted
            // tree is used; otherwise the path and name are kept and the hint dialog asks for a
            // tree.
            if (!getVolumeName(path).equalsIgnoreCase(this.sdCardVolume)) {
                renameVideo(path, newName);
                return;
            }
            this.renamePath = path;
            this.renameName = newName;
            List<UriPermission> persistedUriPermissions = getContentResolver().getPersistedUriPermissions();
            // The saved tree is used only if some grant exists and the first grant is that tree.
            if (persistedUriPermissions.size() > 0 && isSavedTreeUri(persistedUriPermissions)) {
                renameOnSdCard(Uri.parse(this.prefsManager.getTreeUri()), path, newName);
                return;
            }
            // a cancelled delete or hide must not be served by the tree picked for this rename
            this.pendingDelete = this.pendingHide = false;
            this.pendingRename = true;
            showSdCardHint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Show the popup menu of the toolbar or the action mode bar
    public static void showPopupMenu(HDMXPlayerVideoList activity, View view) {
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(activity, com.rennodor.hdplayer.R.style.PopupMenu), view);
        try {
            // Looks up the popup's private "mPopup" field by reflection and calls
            // setForceShowIcon(true) on it so menu icons show. Any failure is logged, and the menu
            // then shows without forced icons.
            for (Field field : popupMenu.getClass().getDeclaredFields()) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object obj = field.get(popupMenu);
                    Class.forName(obj.getClass().getName()).getMethod("setForceShowIcon", new Class[]{Boolean.TYPE}).invoke(obj, new Object[]{Boolean.valueOf(true)});
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupMenu.setOnMenuItemClickListener(activity);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        // The anchor decides the menu: the toolbar's more icon gets the list menu, and the action
        // bar's more icon gets the action menu.
        if (view.getId() == com.rennodor.hdplayer.R.id.img_toolbarList_more) {
            menuInflater.inflate(com.rennodor.hdplayer.R.menu.hdmxplayermenu_list, popupMenu.getMenu());
        } else if (view.getId() == com.rennodor.hdplayer.R.id.img_tbVideoList_actionMore) {
            menuInflater.inflate(com.rennodor.hdplayer.R.menu.hdmxplayermenu_action, popupMenu.getMenu());
        }
        popupMenu.show();
    }

    public static void showDeleteDialog(HDMXPlayerVideoList activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(com.rennodor.hdplayer.R.string.delete_dialog);
        builder.setMessage(com.rennodor.hdplayer.R.string.delete_message);
        builder.setPositiveButton(com.rennodor.hdplayer.R.string.del, new DeleteConfirmListener(activity));
        builder.setNegativeButton(com.rennodor.hdplayer.R.string.cancel, new DeleteCancelListener(activity));
        builder.create().show();
    }

    public static void openDocumentTree(HDMXPlayerVideoList activity) {
        // Opens the system folder picker with no starting location; onActivityResult handles the
        // chosen tree.
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), TREE_REQUEST_CODE);
    }

    public static void hideVideos(HDMXPlayerVideoList activity, int position) {
        try {
            // Single hide: hideSingle is reset, the selection is replaced by the row at position,
            // and that one video is hidden. Otherwise a non-empty selection is hidden as a whole.
            if (activity.hideSingle) {
                activity.hideSingle = false;
                if (activity.selectedVideos != null) {
                    activity.selectedVideos.clear();
                    activity.selectedVideos.add(activity.videoList.get(position));
                    activity.lockVideos(activity.selectedVideos);
                }
            } else if (activity.selectedVideos != null && !activity.selectedVideos.isEmpty()) {
                activity.lockVideos(activity.selectedVideos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void applyRename(HDMXPlayerVideoList activity, String newName, int position) {
        try {
            String path = activity.videoList.get(position).path;
            String name = activity.videoList.get(position).name;
            // Blank names, and names equal to the row's name with case ignored, are skipped.
            if (newName.trim().length() != 0 && !newName.equalsIgnoreCase(name)) {
                activity.requestRename(path, newName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("RENAME_ERROR", "Err:" + e.getMessage());
            AppUtils.showMessage(activity, "Some error occurs");
        }
    }
}
