/*
 * Runs the app's start screen. It checks storage read access, fills allVideos through
 * VideoFetcher, groups the videos by folder name into the parallel lists displayNames, folderPaths
 * and folderCounts, and shows them in videoRecycler under a last-played panel. A tap on a folder
 * row or a search result may first show one of two interstitial helpers after a short
 * FolderLoadTask wait, then opens the folder list or the player. Folder delete, rename and lock
 * (hiding by a leading-dot rename) split by volume. Paths whose third segment equals sdcardRoot go
 * through a DocumentFile tree picked with OPEN_DOCUMENT_TREE and answered in onActivityResult
 * under request code 99; other paths use java.io.File. The pending flags, pendingDeletePaths, the
 * pending rename fields and currentFolderVideos carry a request across the picker, and every
 * request that opens the hint dialog clears the other two flags.
 */
package com.rennodor.hdplayer.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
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
import unnamed.DurationDatabase;
import unnamed.FolderAdapter;
import unnamed.FolderBottomSheet;
import unnamed.FolderEvenAdCallback;
import unnamed.FolderEvenSecondaryAdCallback;
import unnamed.FolderOddAdCallback;
import unnamed.FolderOddSecondaryAdCallback;
import unnamed.InterstitialAdHelper;
import unnamed.LaunchCounter;
import unnamed.LockCancelListener;
import unnamed.LockSelectedListener;
import unnamed.MainRefreshListener;
import unnamed.NetworkUtils;
import unnamed.PrefsManager;
import unnamed.PromptDialog;
import unnamed.SdcardChecker;
import unnamed.SearchAdapter;
import unnamed.SearchEvenAdCallback;
import unnamed.SearchEvenSecondaryAdCallback;
import unnamed.SearchOddAdCallback;
import unnamed.SearchOddSecondaryAdCallback;
import unnamed.SearchTextWatcher;
import unnamed.SettingsFragment;
import unnamed.ToolbarMenuClickListener;
import unnamed.VideoFetcher;
import unnamed.VideoItem;
import unnamed.VideoItemClickListener;
import unnamed.FolderItem;
import com.bumptech.glide.Glide;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Implements the row-click listener used for both folder rows and search rows, the bottom-sheet
 * action listener for per-folder actions, and both the platform and the appcompat PopupMenu
 * listener, so showOverflowMenu can pass this activity to a platform PopupMenu. State sits in
 * public fields because the static helpers below read and write it through an explicit activity
 * reference.
 */
public class HDMXPlayerMainActivity extends AppCompatActivity implements VideoItemClickListener, FolderBottomSheet.ActionListener, PopupMenu.OnMenuItemClickListener, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public RelativeLayout actionModeLayout;
    public ImageView actionMoreButton;
    public InterstitialAdHelper interstitialAd;
    /**
     * True while a delete of SD card items waits on the tree picker. It is set only in
     * requestFolderAccess and cleared by onActivityResult or by a rename or lock request.
     * requestFolderAccess reads it with sdcardDialog.isShowing() to add later items of the same
     * delete to pendingDeletePaths.
     */
    public boolean pendingDeleteFlag;
    /**
     * The SD card hint dialog last built by showSdcardHintDialog; null until the first SD card
     * request that finds no grant.
     */
    public AlertDialog sdcardDialog;
    public FolderAdapter videoAdapter;
    /**
     * Volume segment of the first removable storage root, compared case-insensitively with
     * getVolumeName results to send a path down the DocumentFile branch. It stays null without an
     * SD card, and equalsIgnoreCase(null) is false, so every path then takes the java.io.File
     * branch.
     */
    public String sdcardRoot;
    public Toolbar toolbar;
    public PrefsManager prefsManager;
    public boolean permissionGranted;
    /**
     * Set by enterActionMode and cleared by resetSelection; both redraw the rows through
     * notifyDataSetChanged after changing it.
     */
    public boolean actionMode = false;
    /**
     * Folder names, one per distinct folderName, rebuilt by loadVideoList. folderCounts and
     * folderPaths share its indexes, so adapter position k means the same folder in all three
     * lists.
     */
    public ArrayList<String> displayNames;
    public ArrayList<String> folderCounts;
    public EditText searchEdit;
    public TextView selectedCountText;
    /**
     * Paths picked in action mode. lockSelectedFolders rewrites them in place into bare folder
     * names, and resetSelection empties the list.
     */
    public ArrayList<String> selectedPaths;
    /**
     * Every video VideoFetcher returned whose file still exists. It is the source for folder
     * grouping, the last-played lookup, duration cleanup and lock selection.
     */
    public ArrayList<FolderItem> allVideos;
    /**
     * Results shown in search mode; a tap on a search row reads the path at the tapped position
     * from this list.
     */
    public ArrayList<FolderItem> searchResults;
    /**
     * Parent folder of the last video that loadFolderVideos matched; applyFolderAction uses it to
     * decide whether the lock goes through the SD card tree.
     */
    public String currentFolderPath;
    /**
     * SD card videos waiting to be locked. onActivityResult hands this list to moveVideosToHidden
     * once a tree is picked, so it must keep its contents until the picker returns.
     */
    public ArrayList<FolderItem> currentFolderVideos;
    public ArrayList<String> folderPaths;
    public File renamedFile;
    public RelativeLayout lastPlayedLayout;
    public RelativeLayout searchLayout;
    public RecyclerView searchRecycler;
    public RecyclerView videoRecycler;
    public RecyclerView.LayoutManager layoutManager;
    public RelativeLayout rootContainer;
    public SwipeRefreshLayout swipeRefresh;
    public TextView noVideoText;
    public ImageView thumbView;
    public TextView videoTitleText;
    public TextView durationText;
    public RelativeLayout toolbarMainLayout;
    public ImageView toolbarImage;
    /**
     * Internal-storage videos of a multi-folder lock, hidden at once through lockVideos.
     */
    public ArrayList<FolderItem> otherFolderVideos;
    public ArrayList<FolderItem> folderVideos;
    /**
     * Working copy of the stored locked-video list. It is replaced by prefsManager.getLockedVideos
     * before every append, so each lock adds to what is already saved.
     */
    public ArrayList<VideoItem> lockedEntries;
    /**
     * Request code for the storage permission request. onRequestPermissionsResult matches it, and
     * onActivityResult also tests 100 for a system-settings result.
     */
    public int permissionRequestCode = 100;
    public int permissionDeniedCount = 0;
    /**
     * Time of the last back press in milliseconds; onBackPressed exits only when the next press
     * comes within 2000 ms of it.
     */
    public long lastBackPressTime = 0L;
    public DividerItemDecoration itemDecoration;
    public boolean hasLastPlayed;
    public DurationDatabase databaseHelper;
    /**
     * Set to false by setup, so the first onResume, which follows onCreate, does not redraw the
     * last-played panel. Once it is true, later resumes and exitSearchMode recompute the panel.
     */
    public boolean resumed;
    public ProgressBar progressBar;
    /**
     * True while a lock of SD card videos waits on the tree picker; onActivityResult checks it
     * before the delete and rename flags.
     */
    public boolean pendingLockFlag;
    public AppUtils fileHelper;
    public BannerAdLoader bannerAd;
    public ImageView openSearchButton;
    public ImageView searchBackButton;
    public ImageView searchCloseButton;
    public ImageView privateFolderButton;
    public ImageView hideMultipleButton;
    /**
     * Second interstitial helper. Row parity in onItemClick decides which helper is tried first
     * and which serves as the fallback.
     */
    public AlternateInterstitialAdHelper secondaryInterstitialAd;
    public ArrayList<FolderItem> filteredVideos;
    /**
     * Last result of getVolumeName. It is kept between calls, so when resolving the canonical path
     * fails, the previous volume is returned.
     */
    public String volumeName;
    public AlertDialog confirmDialog;
    /**
     * pendingDeletePath holds the latest delete target given to requestFolderAccess.
     * pendingRenamePath and pendingRenameName hold the rename that onActivityResult finishes after
     * the picker.
     */
    public String pendingDeletePath, pendingRenamePath, pendingRenameName;
    // every SD card item of one delete that waits on the tree grant
    public ArrayList<String> pendingDeletePaths = new ArrayList<>();
    /**
     * Path with a leading-dot name, written by hideFile and hideSingleVideo and read right after
     * by lockVideos and hideSingleVideo to build the locked entry.
     */
    public String hiddenPath;
    public SearchAdapter searchAdapter;
    /**
     * True between enterSearchMode and exitSearchMode; onResume skips the last-played refresh
     * while it is set.
     */
    public boolean searchMode;
    public int selectedCount = 0;
    /**
     * Ad spacing in row positions. With 1, position % adInterval is always 0, so only parity and
     * ad readiness decide; with 3, only rows 0, 3, 6 and so on could show an ad.
     */
    public int adInterval = 1;
    /**
     * True while a folder rename on the SD card waits on the tree picker.
     */
    public boolean pendingRenameFlag;
    public SdcardChecker sdcardChecker;
    public ImageView actionCloseButton;
    public ImageView actionDeleteButton;
    public FragmentManager fragmentManager;

    /**
     * Builds the screen in a fixed order: the launch-count prompt, the ad helpers and the banner,
     * then the full list setup, but only if read access to external storage is already granted.
     * Without that permission, setup waits: requestStoragePermissions asks, and
     * onRequestPermissionsResult calls initMainContent on a grant.
     */
    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        setContentView(com.rennodor.hdplayer.R.layout.hdmxplayeractivity_main);

        MyHDMxPlayerApp.setActivity(this);

        try {
            // Reads the RC count from the PROJECT_NAME preferences. At 2 the prompt dialog opens
            // and LaunchCounter.saveCount is given 0; any other value is incremented first, so a
            // stored 1 is passed on as 2.
            if (getSharedPreferences("PROJECT_NAME", MODE_PRIVATE).getInt("RC", 0) == 2) {
                final PromptDialog dialog = new PromptDialog(HDMXPlayerMainActivity.this);

                // It must be requested before show(), or requestFeature throws.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
                // The transparent window background is set after show(), once the dialog window
                // exists with its content.
                dialog.getWindow()
                        .setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

                LaunchCounter.saveCount(HDMXPlayerMainActivity.this, 0);
            } else {
                int rc = getSharedPreferences("PROJECT_NAME", MODE_PRIVATE).getInt("RC", 0) + 1;

                LaunchCounter.saveCount(HDMXPlayerMainActivity.this, 0);
                LaunchCounter.saveCount(HDMXPlayerMainActivity.this, rc);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The ad helpers are built before the permission check so both branches have them;
        // onItemClick tests them for null before each use.
        try {
            interstitialAd = new InterstitialAdHelper(this, true,
                    "YOUR_FACEBOOK_PLACEMENT_ID",
                    "YOUR_ADMOB_INTERSTITIAL_ID");

            secondaryInterstitialAd = new AlternateInterstitialAdHelper(this, true,
                    "YOUR_FACEBOOK_PLACEMENT_ID",
                    "YOUR_ADMOB_INTERSTITIAL_ID");

            LinearLayout linearLayout = (LinearLayout) findViewById(com.rennodor.hdplayer.R.id.adView);
            bannerAd = new BannerAdLoader(HDMXPlayerMainActivity.this, linearLayout, true);

            rootContainer = (RelativeLayout) findViewById(com.rennodor.hdplayer.R.id.rl_container_main);

            // Only read access is tested here. Write access is requested together with it later;
            // the grant handler creates the app folder when write is granted and runs setup when
            // read is granted.
            boolean hasRead = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;

            if (hasRead) {
                createAppFolder();
                permissionGranted = true;

                progressBar = (ProgressBar) findViewById(com.rennodor.hdplayer.R.id.pb_main);
                progressBar.setVisibility(View.VISIBLE);

                databaseHelper = new DurationDatabase(this);

                resumed = false;

                toolbar = (Toolbar) findViewById(com.rennodor.hdplayer.R.id.tb_main);
                setSupportActionBar(toolbar);

                // The steps below depend on one another's fields. bindViews finds the views,
                // initFieldsAndLists creates the lists and prefsManager, loadVideoList fills
                // allVideos and the folder lists, setupAdapter shows them, and showLastPlayedPanel
                // and removeDeletedDurations then read allVideos. detectSdcardRoot must run before
                // any delete, rename or lock compares volumes.
                bindViews();
                initFieldsAndLists();

                toolbarImage.setOnClickListener(new ToolbarMenuClickListener(this));

                setupClickListeners();

                loadVideoList();

                setupAdapter();

                showLastPlayedPanel();

                removeDeletedDurations();

                // A swipe reload goes through MainRefreshListener.
                swipeRefresh.setOnRefreshListener(new MainRefreshListener(this));

                detectSdcardRoot();

                setupSearchListeners();
            } else {
                permissionGranted = false;
                requestStoragePermissions();
            }

        } catch (Exception exception) {
            // An exception at any step skips the rest of setup and only shows a generic message.
            AppUtils.showMessage(this,
                                      "Some Error Occurs");

            exception.printStackTrace();
        }
    }

    /**
     * Called from the hint dialog's Yes button; opens the tree picker under request code 99.
     */
    public static void startFolderPicker(HDMXPlayerMainActivity mainActivity) {
        mainActivity.openDocumentTree();
    }

    /**
     * Entry for the delete actions. It only shows the confirmation; the deletion itself runs in
     * performDeleteAction when Delete is pressed.
     */
    public static void runDeleteAction(HDMXPlayerMainActivity mainActivity, String string, int pos) {
        mainActivity.confirmDelete(string, pos);
    }

    /**
     * Runs a confirmed delete. "action" deletes each path in selectedPaths, "Bottom" deletes
     * folderPaths at pos, and any other value deletes nothing. The selection is reset afterwards
     * in every case. Deletes that wait on the SD card picker do not need selectedPaths, because
     * pendingDeletePaths is a separate list holding their paths.
     */
    public static void performDeleteAction(HDMXPlayerMainActivity mainActivity, String string, int pos) {
        try {
            if (string.equalsIgnoreCase("action")) {
                if (mainActivity.selectedPaths.isEmpty()) {
                    Toast.makeText(mainActivity,
                            "No video selected, no video delete", Toast.LENGTH_SHORT).show();
                } else {
                    // Deletes run one after another. For SD card items each one calls
                    // requestFolderAccess, which collects them in pendingDeletePaths for one grant.
                    for (int i = 0; i < mainActivity.selectedPaths.size(); i++) {
                        mainActivity.deleteItem(mainActivity.selectedPaths.get(
                                i));
                    }

                }
            } else if (string.equalsIgnoreCase("Bottom")) {
                // pos comes from the bottom sheet and indexes folderPaths, which shares its
                // indexes with displayNames.
                mainActivity.deleteItem(mainActivity.folderPaths.get(pos));
            }

            mainActivity.resetSelection();

        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.showMessage(mainActivity, "Some Error Occurs");
        }
    }

    /**
     * The permission snackbar's OK action calls this to ask for storage access again.
     */
    public static void onPermissionRetry(HDMXPlayerMainActivity mainActivity) {
        mainActivity.requestStoragePermissions();
    }

    /**
     * Confirmation for locking the folders picked in action mode; OK and Cancel go to
     * LockSelectedListener and LockCancelListener. The dialog is kept in confirmDialog, the same
     * field showLockDialog writes.
     */
    public static void showLockConfirmDialog(HDMXPlayerMainActivity mainActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);

        builder.setTitle(com.rennodor.hdplayer.R.string.lock_conform);

        builder.setMessage(com.rennodor.hdplayer.R.string.lock_conform_desc);

        LockSelectedListener okListener = new LockSelectedListener(mainActivity);
        builder.setPositiveButton("OK", okListener);

        LockCancelListener cancelListener = new LockCancelListener(mainActivity);
        builder.setNegativeButton("Cancel", cancelListener);

        mainActivity.confirmDialog = builder.create();
        mainActivity.confirmDialog.show();
    }

    /**
     * Locks every video of the selected folders. It turns selectedPaths into folder names,
     * collects the matching videos from allVideos and splits them by volume. Internal videos are
     * hidden at once; SD card videos go through the tree grant.
     */
    public static void lockSelectedFolders(HDMXPlayerMainActivity mainActivity) {
        try {


            mainActivity.filteredVideos.clear();

            // Each pass appends the text after the last '/' to the end of the list and removes
            // index i. While the pass counter j is below the size, i steps back so index 0 is
            // processed again. Trace for [a/x, b/y]: [b/y, x], then [x, y], then one more pass
            // replaces "y" with "y", leaving [x, y].
            int j = 0;
            int k = 0;

            // turn the selected folder paths into folder names
            for (int i = 0; i < mainActivity.selectedPaths.size(); i ++) {
                j ++;
                mainActivity.selectedPaths.add(mainActivity.selectedPaths.get(i).substring(mainActivity.selectedPaths.get(i).lastIndexOf("/") + 1));
                mainActivity.selectedPaths.remove(i);
                if (j < mainActivity.selectedPaths.size())
                    i --;
            }

            // Matching uses the folder name alone, so the videos of every folder that shares a
            // selected name are included.
            for (int i = 0; i < mainActivity.allVideos.size(); i ++) {

                if (mainActivity.selectedPaths.contains(mainActivity.allVideos
                            .get(i).folderName)) {

                    mainActivity.filteredVideos.add(mainActivity.allVideos.get(i));
                }

            }

            // Both lists are created in initFieldsAndLists; emptying them here drops what an
            // earlier lock left behind.
            if (mainActivity.otherFolderVideos != null && mainActivity.currentFolderVideos != null) {
                mainActivity.currentFolderVideos.clear();
                mainActivity.otherFolderVideos.clear();
            }

            // A video whose volume segment equals sdcardRoot needs the DocumentFile route and goes
            // to currentFolderVideos; all others can be renamed with java.io.File.
            for (k=0;k<mainActivity.filteredVideos.size();k++){

                if (mainActivity.getVolumeName(mainActivity.filteredVideos.get(k).path)
                        .equalsIgnoreCase(mainActivity.sdcardRoot)) {

                    mainActivity.currentFolderVideos.add(mainActivity.filteredVideos.get(k));
                } else {

                    mainActivity.otherFolderVideos.add(mainActivity.filteredVideos.get(k));
                }
            }


            // The SD card part runs first. Without a matching grant it only opens the hint dialog,
            // and onActivityResult locks currentFolderVideos later. The internal part is then
            // locked straight away.
            if (mainActivity.currentFolderVideos != null && !mainActivity.currentFolderVideos.isEmpty()) {
                mainActivity.requestAccessForList(mainActivity.currentFolderVideos);
            }

            if (mainActivity.otherFolderVideos != null && !mainActivity.otherFolderVideos.isEmpty()) {
                mainActivity.lockVideos(mainActivity.otherFolderVideos);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.showMessage(mainActivity, "Some Error Occurs");
        }
    }

    /**
     * Called after a successful folder rename, with the progress bar already showing. The reload,
     * hiding the bar and the snackbar run on this thread's looper one second later.
     */
    public void refreshAfterRename() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshList();

                    progressBar.setVisibility(View.GONE);
                    AppUtils.showSnackbar(HDMXPlayerMainActivity.this, videoRecycler, "Folder is Renamed");
                }
            }, 1000L);
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * Creates the hidden .MyVideoPlayer folder at the root of primary external storage when it is
     * missing. mkdir creates only the last level, and its result is not checked.
     */
    public final void createAppFolder() {
        String path = String.valueOf(Environment.getExternalStorageDirectory());

        File file = new File(path + "/.MyVideoPlayer");

        if (!file.exists()) {
            file.mkdir();
        }

    }

    /**
     * Runs the same setup as the granted branch of onCreate, once the permission dialog returns a
     * grant. AudienceNetworkAds is initialised first, and inside the ad SDK's own process the UI
     * setup is skipped.
     */
    public final void initMainContent() {

        AudienceNetworkAds.initialize(getApplicationContext());
        if (!AudienceNetworkAds.isInAdsProcess(getApplicationContext())) {
            progressBar = (ProgressBar) findViewById(com.rennodor.hdplayer.R.id.pb_main);
            progressBar.setVisibility(View.VISIBLE);

            databaseHelper = new DurationDatabase(this);

            resumed = false;

            toolbar = (Toolbar) findViewById(com.rennodor.hdplayer.R.id.tb_main);
            setSupportActionBar(toolbar);

            bindViews();
            initFieldsAndLists();

            toolbarImage.setOnClickListener(new ToolbarMenuClickListener(this));

            setupClickListeners();

            loadVideoList();

            setupAdapter();

            showLastPlayedPanel();

            removeDeletedDurations();

            swipeRefresh.setOnRefreshListener(new MainRefreshListener(this));

            detectSdcardRoot();

            setupSearchListeners();
        }
    }

    /**
     * Takes the first removable root, e.g. "/storage/ABCD-1234", and splits it on "/" into "",
     * "storage" and "ABCD-1234". Index 2 becomes sdcardRoot, the same segment getVolumeName
     * extracts.
     */
    public void detectSdcardRoot() {
        try {
            if (AppUtils.isSdcardAvailable(this)) {
                sdcardRoot = getExternalStorageRoots(this)[0].split(Pattern.quote("/"))[2];
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.showMessage(this,
                                      "Some Error Occurs");
        }
    }

    /**
     * Shows the panel for the last played video when its stored path is contained in some current
     * video path. Each non-matching video met before a match hides the panel; a match shows it and
     * returns, so the panel ends hidden when nothing matches. With an empty allVideos the loop
     * never runs and hasLastPlayed stays true.
     */
    public final void showLastPlayedPanel() {
        if (!prefsManager.getLastPlayedPath().equalsIgnoreCase("")) {
            hasLastPlayed = true;

            String lastPlayed = prefsManager.getLastPlayedPath();

            for (int i = 0; i < allVideos.size(); i++) {

                String videoUri = allVideos.get(i).path;

                if (videoUri != null && videoUri.contains(lastPlayed)) {

                    lastPlayedLayout.setVisibility(View.VISIBLE);

                    String file = new File(prefsManager.getLastPlayedPath()).getName();

                    // Only the text before the last dot is shown; a name with no dot leaves the title
                    // unchanged.
                    int dotIndex = file.lastIndexOf('.');

                    if (dotIndex != -1) {
                        String fileName = file.substring(0, dotIndex);
                        videoTitleText.setText(fileName);
                    }

                    // Glide loads a frame of the video file at the stored path into the thumbnail.
                    Glide.with(this).load(prefsManager.getLastPlayedPath()).into(thumbView);

                    // Shows the text as "played/total", e.g. "01:23/04:56", from the
                    // video_duration and video_total keys of the default preferences, with "00:00"
                    // for a missing key. As a side effect, prefsManager.preferences is reassigned
                    // to those default preferences.
                    durationText.setText(String.format("%s/%s",
                            (prefsManager.preferences = PreferenceManager.getDefaultSharedPreferences(prefsManager.context))
                                    .getString("video_duration", "00:00"),
                            (prefsManager.preferences = PreferenceManager.getDefaultSharedPreferences(prefsManager.context))
                                    .getString("video_total", "00:00")));

                    return;
                }

                hasLastPlayed = false;
                lastPlayedLayout.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Finishes whichever SD card operation waited on the tree picker. Only request code 99 with
     * RESULT_OK is handled. A picked tree that SdcardChecker does not accept reopens the picker,
     * and a cancelled picker leaves the pending flag set for the next request to clear.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 99) {
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    if (sdcardChecker.isSdcardUri(result)) {
                        try {
                            Uri treeUri = data.getData();

                            // Saving the URI lets hasPersistedUri compare the first persisted
                            // grant against it on later requests.
                            prefsManager.setTreeUri(treeUri.toString());

                            // The grant is persisted so that later launches find it in
                            // getPersistedUriPermissions and skip the picker.
                            getContentResolver().takePersistableUriPermission(treeUri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        } catch (Exception exception) {
                            exception.printStackTrace();

                            AppUtils.showMessage(this,
                                                      "Some Error Occurs");
                        }

                        // At most one flag can be set, because each request that opens the hint
                        // clears the other two; they are tested in the order lock, delete, rename.
                        if (pendingLockFlag) {
                            pendingLockFlag = false;
                            // The picked tree is used directly, and currentFolderVideos still
                            // holds the SD card videos collected before the picker opened.
                            moveVideosToHidden(currentFolderVideos, result);

                        } else if (pendingDeleteFlag) {
                            pendingDeleteFlag = false;
                            // every SD card item of the delete waited on this one grant
                            for (String path : pendingDeletePaths) {
                                // Each queued path is walked from the tree root and deleted
                                // separately.
                                deleteDocumentFile(this, result, path);
                            }

                        } else if (pendingRenameFlag) {
                            pendingRenameFlag = false;
                            // The rename reads the tree URI saved at the top of this branch, with
                            // the path and name that requestRenameAccess stored.
                            renameDocument(Uri.parse(prefsManager.getTreeUri()),
                                    pendingRenamePath, pendingRenameName);

                        }
                    } else {
                        AppUtils.showSnackbar(this, videoRecycler,
                                "Please select SDCARD");

                        openDocumentTree();

                    }
                }
            }
        }

        if (Build.VERSION.SDK_INT >= 23 && requestCode == 100) {
            Settings.System.canWrite(this);
        }
    }

    /**
     * The settings fragment is popped first if it is on the back stack. Otherwise a second press
     * within 2000 ms exits: a press at 0 ms shows the snackbar, one at 1500 ms exits, and one at
     * 2500 ms shows the snackbar again. The very first press always shows the snackbar, since
     * lastBackPressTime starts at 0.
     */
    @Override
    public void onBackPressed() {
        try {
            if (fragmentManager != null) {
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                    return;
                }
            }
            if (lastBackPressTime + 2000L > System.currentTimeMillis())
                super.onBackPressed();
            else
                Snackbar.make(rootContainer, "Press Again To Exit", Snackbar.LENGTH_SHORT).show();

            lastBackPressTime = System.currentTimeMillis();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * bannerAd is null when onCreate threw before creating it; the catch covers that case.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            bannerAd.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the items of both popup menus that showOverflowMenu inflates. Properties and share
     * reach the final return true with no effect, and the action_main_ item enters action mode.
     * Unknown ids return false so the menu reports them as unhandled.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

switch (menuItem.getItemId()) {
    case com.rennodor.hdplayer.R.id.action_list_action_properties:
    case com.rennodor.hdplayer.R.id.action_list_action_share:

        break;
    case com.rennodor.hdplayer.R.id.action_main_:
        enterActionMode();

        break;
    case com.rennodor.hdplayer.R.id.action_main_settings:
        try {
            openSettingsFragment();

            return true;
        } catch (Exception exception) {
            exception.printStackTrace();

            AppUtils.showMessage(this,
                                      "Some Error Occurs");
        }

        return true;
    // The store links need a network connection; without one only a toast appears.
    case com.rennodor.hdplayer.R.id.more_apps:
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this,
                    "No Internet Connection..", Toast.LENGTH_SHORT).show();
        } else {
            try {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/developer?id=")));

            } catch (ActivityNotFoundException activityNotFoundException) {
                Toast.makeText(this,
                        "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
        return true;
    case com.rennodor.hdplayer.R.id.privacy_policy:
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this,
                    "No Internet Connection..", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getApplicationContext(), PrivacyPolicyActivity.class);
            startActivity(intent);
        }
        return true;
    case com.rennodor.hdplayer.R.id.rate:
        try {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException notFoundException) {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
        return true;
    // Shares a fixed text ending in the store link for this package through the system chooser.
    case com.rennodor.hdplayer.R.id.share:
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", ("Best Android HD Mx Player\nHD Mx Player is one of the most flexible and customizable video player available on Play Store\n" + "https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(Intent.createChooser(intent, "Share Via:"));
        } catch (Exception shareException) {
            shareException.printStackTrace();
        }
        return true;
    default:
        return false;
            }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Handles the storage request started by requestStoragePermissions. The permissions were
     * requested as write then read, so grantResults[0] is write, which creates the app folder, and
     * grantResults[1] is read, which runs initMainContent. An interrupted request returns empty
     * results; indexing them throws, and the catch shows the error text.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            if (requestCode == permissionRequestCode) {
                // A rationale snackbar is shown for each permission the system says needs one, so
                // two denials can show it twice.
                for (String str : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, str)) {
                        showPermissionSnackbar();
                    }
                }
                if (requestCode == permissionRequestCode && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createAppFolder();
                }
                if (requestCode == permissionRequestCode && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;
                    initMainContent();
                }
                return;
            }
            // Results for any other request code count as denials; the snackbar appears only on
            // the first one.
            if (++permissionDeniedCount == 1) {
                showPermissionSnackbar();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.showMessage(this, getString(com.rennodor.hdplayer.R.string.some_error));
        }
    }

    /**
     * Recomputes the last-played panel on return from other screens. This is skipped on the first
     * resume after creation, in search mode and without permission.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!resumed) {
                resumed = true;
            } else if (!searchMode && permissionGranted) {
                showLastPlayedPanel();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds a new FolderAdapter over displayNames and folderCounts on each call. With no folders
     * it shows the empty text and returns, leaving videoAdapter as it was; the progress bar is
     * hidden on both paths.
     */
    public final void setupAdapter() {

        try {
            if (displayNames == null || displayNames.isEmpty()) {
                progressBar.setVisibility(View.GONE);
                noVideoText.setVisibility(View.VISIBLE);
                return;
            }
            noVideoText.setVisibility(View.GONE);

            videoAdapter
                    = new FolderAdapter(displayNames, folderCounts, this);

            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

            videoRecycler.setLayoutManager(layoutManager);
            videoRecycler.setAdapter(videoAdapter);

            videoAdapter.listener = this;
            progressBar.setVisibility(View.GONE);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void showPermissionSnackbar() {
        try {
            // The bar stays until the action is used.
            Snackbar snackbar = Snackbar.make(rootContainer, com.rennodor.hdplayer.R.string.req_perm, Snackbar.LENGTH_INDEFINITE);
            // OK calls requestStoragePermissions again, which asks only while write access is
            // still missing.
            View.OnClickListener retryListener = (new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPermissionRetry(HDMXPlayerMainActivity.this);
                }
            });

            // Clicks on "OK" retry the permission request.
            snackbar.setAction("OK", retryListener);
            snackbar.show();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Asks the user to pick the SD card root in the tree picker. Yes opens the picker, and the
     * result arrives in onActivityResult; Cancel resets the selection and shows a toast but leaves
     * the pending flag set. The dialog is stored in sdcardDialog so requestFolderAccess can check
     * whether it is still showing.
     */
    public final void showSdcardHintDialog() {
        View dialogView = this.getLayoutInflater().inflate(com.rennodor.hdplayer.R.layout.hdmxplayerhint_sdcard_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView yesText = (TextView) dialogView.findViewById(com.rennodor.hdplayer.R.id.tv_sdcard_hint_yes);
        TextView cancelText = (TextView) dialogView.findViewById(com.rennodor.hdplayer.R.id.tv_sdcard_hint_cancel);
        builder.setView(dialogView);


        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startFolderPicker(HDMXPlayerMainActivity.this);
                sdcardDialog.dismiss();
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sdcardDialog.dismiss();

                HDMXPlayerMainActivity.this.resetSelection();

                Toast
                        .makeText(HDMXPlayerMainActivity.this, "Failed",
                                Toast.LENGTH_SHORT)
                        .show();
            }
        });

        sdcardDialog = builder.create();
        sdcardDialog.show();
    }

    public final void setupClickListeners() {
        try {
            // A tap on the last-played panel stops the floating player service if it is running,
            // then opens the player screen.
            lastPlayedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (isFloatingServiceRunning(HDMXPlayerMainActivity.this, HDMXPlayerMainActivity.this)) {

                        stopService(
                                new Intent(HDMXPlayerMainActivity.this, HDMXPlayerFloatingService.class));
                    }

                    startActivity(
                            new Intent(HDMXPlayerMainActivity.this, HDMXPlayerPlayer.class));
                }
            });

            // The action-mode delete goes through confirmDelete with "action", so all of
            // selectedPaths is deleted after confirmation.
            actionDeleteButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    runDeleteAction(HDMXPlayerMainActivity.this, "action", 0);
                }
            });

            actionCloseButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    resetSelection();
                }
            });

            // The anchor is not img_toolbar_main, so showOverflowMenu inflates the action menu.
            actionMoreButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    showOverflowMenu(HDMXPlayerMainActivity.this, v);
                }
            });

            privateFolderButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HDMXPlayerMainActivity.this, HDMXPlayerPrivateFolder.class);

                    startActivity(intent);
                }
            });

            // Locks all selected folders after the confirmation dialog.
            hideMultipleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showLockConfirmDialog(HDMXPlayerMainActivity.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * Creates the lists and helpers that later steps write into. loadVideoList, setupAdapter and
     * the lock and delete paths all expect them to exist, so this must run before them.
     */
    public final void initFieldsAndLists() {
        fileHelper = new AppUtils();

        allVideos = new ArrayList<>();
        displayNames = new ArrayList<>();
        folderPaths = new ArrayList<>();
        prefsManager = new PrefsManager(this);

        selectedPaths = new ArrayList<>();
        searchResults = new ArrayList<>();
        folderVideos = new ArrayList<>();
        filteredVideos = new ArrayList<>();
        lockedEntries = new ArrayList<>();
        otherFolderVideos = new ArrayList<>();
        currentFolderVideos = new ArrayList<>();
        itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        sdcardChecker = new SdcardChecker();
        folderCounts = new ArrayList<>();

        // onBackPressed and openSettingsFragment use this manager for the settings back stack.
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * Finds every view the activity touches; it must run before any listener setup or list
     * loading.
     */
    public final void bindViews() {
        videoRecycler = (RecyclerView) findViewById(com.rennodor.hdplayer.R.id.rv_main);
        swipeRefresh = (SwipeRefreshLayout) findViewById(com.rennodor.hdplayer.R.id.srl_main);
        toolbarImage = (ImageView) findViewById(com.rennodor.hdplayer.R.id.img_toolbar_main);
        lastPlayedLayout = (RelativeLayout) findViewById(com.rennodor.hdplayer.R.id.rl_player);
        videoTitleText = (TextView) findViewById(com.rennodor.hdplayer.R.id.tv_videoTitle_main);
        durationText = (TextView) findViewById(com.rennodor.hdplayer.R.id.tv_duration_main);
        thumbView = (ImageView) findViewById(com.rennodor.hdplayer.R.id.img_videoThumb_main);
        noVideoText = (TextView) findViewById(com.rennodor.hdplayer.R.id.tv_main_noVideo);
        actionModeLayout = (RelativeLayout) findViewById(com.rennodor.hdplayer.R.id.rl_tbMain_actionMode);
        toolbarMainLayout = (RelativeLayout) findViewById(com.rennodor.hdplayer.R.id.rl_tbMain);
        actionMoreButton = (ImageView) findViewById(com.rennodor.hdplayer.R.id.img_tbMain_actionMore);
        actionCloseButton = (ImageView) findViewById(com.rennodor.hdplayer.R.id.img_tbMainAction_Close);
        actionDeleteButton = (ImageView) findViewById(com.rennodor.hdplayer.R.id.img_tbMain_actionDelete);
        selectedCountText = (TextView) findViewById(com.rennodor.hdplayer.R.id.tv_tbMainSelected);
        openSearchButton = (ImageView) findViewById(com.rennodor.hdplayer.R.id.img_tbMain_OpenSearch);
        searchBackButton = (ImageView) findViewById(com.rennodor.hdplayer.R.id.img_tbMainSearch_back);
        searchCloseButton = (ImageView) findViewById(com.rennodor.hdplayer.R.id.img_tbMainSearch_close);
        searchLayout = (RelativeLayout) findViewById(com.rennodor.hdplayer.R.id.rl_tbMainSearch);
        searchEdit = (EditText) findViewById(com.rennodor.hdplayer.R.id.et_tbMainSearch);
        searchRecycler = (RecyclerView) findViewById(com.rennodor.hdplayer.R.id.rv_search_main);
        privateFolderButton = (ImageView) findViewById(com.rennodor.hdplayer.R.id.img_tbMainPrivateFolder);
        hideMultipleButton = (ImageView) findViewById(com.rennodor.hdplayer.R.id.img_tbMain_hideMultiple);
    }

    /**
     * Adds SettingsFragment over the main container and puts the transaction on the back stack.
     */
    public final void openSettingsFragment() {
        try {
            SettingsFragment settingsFragment = new SettingsFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment is added over rl_container_main, so the main list stays underneath.
            transaction.add(com.rennodor.hdplayer.R.id.rl_container_main, settingsFragment, null);
            // The back stack entry's empty name still lets onBackPressed pop this fragment.
            transaction.addToBackStack("");
            transaction.commit();
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.showMessage(this, "Some error occur");
        }
    }

    /**
     * Rebuilds allVideos and the three parallel folder lists. Folder rows are keyed by folderName,
     * compared case-insensitively, so same-named folders in different places share one row and
     * take the path of the first one found.
     */
    public void loadVideoList() {
        try {
            allVideos.clear();
            displayNames.clear();
            folderPaths.clear();
            folderCounts.clear();

            progressBar.setVisibility(View.VISIBLE);

            // VideoFetcher fills allVideos in place.
            VideoFetcher fetcher = new VideoFetcher();
            fetcher.fetchVideos(this, allVideos);

            // Removing index i shifts the next entry into i, so i steps back to check that entry
            // too.
            for (int i = 0; i < allVideos.size(); i++) {
                if (!(new File(allVideos.get(i).path)).exists()) {
                    allVideos.remove(i);
                    i--;
                }
            }

            // For each video the inner loop runs until a name matches. k equal to the size means
            // no match, and then the name and that video's parent folder are appended at the same
            // index in displayNames and folderPaths.
            for (int i = 0; i < allVideos.size(); i++) {

                int k;
                for (k = 0; k < displayNames.size(); k++) {

                    if (displayNames.get(k).equalsIgnoreCase(allVideos.get(i).folderName)) {
                        break;
                    }
                }

                if (k == displayNames.size()) {
                    displayNames.add(allVideos.get(i).folderName);

                    folderPaths.add(String.valueOf(new File(allVideos.get(i).path).getParentFile()));
                }

            }


            // The count string ends as the number of matching videos: for folder "Camera", with
            // videos in "Camera", "camera" and "Other", it is "2". A name with no match would give
            // "", which cannot happen since each name came from allVideos.
            for (String name : displayNames) {
                try {
                    String count = "";
                    int itemCount = 1;

                    for (int j = 0; j < allVideos.size(); j++) {
                        if (name.equalsIgnoreCase(allVideos.get(j).folderName)) {
                            count = String.valueOf(itemCount);

                            itemCount++;
                        }

                    }

                    folderCounts.add(count);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    AppUtils.showMessage(this, "Some Error Occurs");
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * Runs the reload on the refresh layout's message queue. The spinner is switched on and off
     * around a reload that runs synchronously on the main thread.
     */
    public void refreshList() {
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);

                HDMXPlayerMainActivity.refreshAfterChange(HDMXPlayerMainActivity.this);

                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Asks for write and read together, in that order, and only when write is missing;
     * onRequestPermissionsResult reads grantResults by that order.
     */
    public final void requestStoragePermissions() {
        boolean hasWrite = ContextCompat.checkSelfPermission(this,
                                                       "android.permission.WRITE_EXTERNAL_STORAGE") ==
                                            PackageManager.PERMISSION_GRANTED;

        if (!hasWrite) {

            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                                            "android.permission.READ_EXTERNAL_STORAGE"},
                    permissionRequestCode);
        }

    }

    public void setupSearchListeners() {
        try {

            openSearchButton.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {

                    enterSearchMode(HDMXPlayerMainActivity.this);
                }
            });

            // The cleared text reaches the SearchTextWatcher added below like any other edit.
            searchCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchEdit.setText("");
                }
            });

            // Leaving search restores the folder list and the toolbar.
            searchBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        exitSearchMode(HDMXPlayerMainActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            try {
                searchEdit.addTextChangedListener(new SearchTextWatcher(this));
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showMessage(this, "Some Error Occurs");
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    public final void openDocumentTree() {
        try {


            // Request code 99 is the one onActivityResult handles for tree picks.
            startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 99);

        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * Swaps the toolbar for the action bar used to select folders, and refuses when no folder is
     * listed. notifyDataSetChanged lets each row redraw for action mode.
     */
    public final void enterActionMode() {
        try {
            if (folderCounts.isEmpty()) {
                AppUtils.showMessage(this, "No Folder Available");
                return;
            }

            actionMode = true;
            actionModeLayout.setVisibility(View.VISIBLE);
            toolbarMainLayout.setVisibility(View.GONE);

            videoAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some error occur");
        }
    }

    /**
     * Lists the roots of removable storage. Each app-specific files directory, e.g.
     * "/storage/ABCD-1234/Android/data/<package>/files", is cut before "/Android" to
     * "/storage/ABCD-1234". It is kept when the platform reports it removable on API 21 and above,
     * or when the SECONDARY_STORAGE environment variable contains it, so primary storage normally
     * drops out.
     */
    public static String[] getExternalStorageRoots(Context context) {
        String str = System.getenv("SECONDARY_STORAGE");
        ArrayList<String> arrayList = new ArrayList<>();
        for (File file : context.getExternalFilesDirs(null)) {

            String str2 = file.getPath().split("/Android")[0];
            if ((Build.VERSION.SDK_INT >= 21 && Environment.isExternalStorageRemovable(file)) || (str != null && str.contains(str2))) {
                arrayList.add(str2);
            }
        }
        return arrayList.toArray(new String[0]);
    }

    /**
     * Shows the delete confirmation. from and position pass unchanged to performDeleteAction, and
     * Cancel resets the selection.
     */
    public final void confirmDelete(final String from, final int position) {
        try {


            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle(com.rennodor.hdplayer.R.string.delete_dialog);

            builder.setMessage(com.rennodor.hdplayer.R.string.delete_message);

            DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    performDeleteAction(HDMXPlayerMainActivity.this, from, position);
                }
            };
            builder.setPositiveButton("Delete", deleteListener);

            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    resetSelection();
                }
            };
            builder.setNegativeButton("Cancel", cancelListener);

            builder.create().show();

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Full reload after a change: the folder lists, a new adapter and the last-played panel.
     * notifyDataSetChanged is called only when folders exist, since otherwise setupAdapter
     * returned without building a new adapter.
     */
    public static void refreshAfterChange(HDMXPlayerMainActivity mainActivity) {
        mainActivity.videoRecycler.removeItemDecoration(mainActivity.itemDecoration);

        mainActivity.loadVideoList();
        mainActivity.setupAdapter();
        mainActivity.showLastPlayedPanel();

        try {
            if (mainActivity.displayNames != null && !mainActivity.displayNames.isEmpty()) {
                mainActivity.videoAdapter.notifyDataSetChanged();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Searches the running-services list for HDMXPlayerFloatingService by class name. On recent
     * Android versions getRunningServices reports only the caller's own services, which still
     * covers this app's floating service.
     */
    public static boolean isFloatingServiceRunning(HDMXPlayerMainActivity mainActivity, Context context) {
        for (ActivityManager.RunningServiceInfo serviceInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (HDMXPlayerFloatingService.class.getName().equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }

        return false;
    }

    public static void showOverflowMenu(HDMXPlayerMainActivity mainActivity, View view) {

        // The popup gets the PopupMenu style through a ContextThemeWrapper.
        PopupMenu popup = new PopupMenu(new ContextThemeWrapper(mainActivity,
                com.rennodor.hdplayer.R.style.PopupMenu), view);

        // force the popup to show menu icons
        try {
            // Finds the private mPopup helper by reflection and invokes its
            // setForceShowIcon(true). Any failure is only printed, and the menu then shows without
            // icons.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {

                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);

                    Class<?> classPopupHelper = Class.forName(
                            menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.
                            getMethod("setForceShowIcon", Boolean.TYPE);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }

            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        popup.setOnMenuItemClickListener(mainActivity);

        MenuInflater inflater = popup.getMenuInflater();

        // The toolbar image gets the main menu; any other anchor, such as the action-mode more
        // button, gets the action menu.
        if (view.getId() == com.rennodor.hdplayer.R.id.img_toolbar_main) {
            inflater.inflate(com.rennodor.hdplayer.R.menu.hdmxplayermenu_main, popup.getMenu());

        } else {
            inflater.inflate(com.rennodor.hdplayer.R.menu.hdmxplayermenu_action, popup.getMenu());
        }

        popup.show();
    }

    /**
     * Deletes one SD card item through the tree grant, or queues it for the picker. With any
     * persisted grant, the delete runs at once only if the first grant equals the saved tree URI;
     * otherwise nothing happens. Without grants, an item that arrives while a delete is pending
     * and the hint dialog is open joins that delete; any other item starts a new request.
     */
    public final void requestFolderAccess(String folderPath) {
        try {
            pendingDeletePath = folderPath;

            List<UriPermission> list = getContentResolver().getPersistedUriPermissions();

            // Example: a multi-delete of three SD card folders with no grant. The first starts a
            // request and opens the dialog, the next two are appended, and picking the tree
            // deletes all three. The flag is tested first in the queue condition, so sdcardDialog
            // is not read while it may still be null.
            if (list.size() > 0) {
                if (hasPersistedUri(list)) {
                    Uri uri = list.get(0).getUri();
                    deleteDocumentFile(this, uri, pendingDeletePath);
                }
            } else if (pendingDeleteFlag && sdcardDialog.isShowing()) {
                // a later SD card item of the same multi-delete waits on the hint already open
                pendingDeletePaths.add(folderPath);
            } else {
                // A new request drops whatever a cancelled one left pending, so the picked tree
                // serves this request and no older one.
                pendingDeletePaths.clear();
                pendingDeletePaths.add(folderPath);
                pendingLockFlag = pendingRenameFlag = false;

                pendingDeleteFlag = true;
                showSdcardHintDialog();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * MessageFormat groups digits by locale and the text keeps two spaces: 3 gives "3  items
     * selected" and 1234 gives "1,234  items selected" in an English locale. A count of 0 uses the
     * zero_item string.
     */
    public void updateSelectedCount(int count) {
        if (count == 0) {
            try {
                selectedCountText.setText(com.rennodor.hdplayer.R.string.zero_item);
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showMessage(this, "Some Error Occurs");
            }

        } else {
            selectedCountText
                    .setText(MessageFormat.format("{0}  items selected", Integer.valueOf(count)));
        }
    }

    /**
     * Routes by volume. An SD card path uses or waits on the tree grant; any other path is deleted
     * recursively with java.io.File, and the list reloads after each item.
     */
    public final void deleteItem(String itemPath) {
        try {
            getVolumeName(itemPath);

            if (getVolumeName(itemPath).equalsIgnoreCase(sdcardRoot)) {

                requestFolderAccess(itemPath);

            } else {

                try {
                    File file = new File(itemPath);
                    deleteRecursively(file);
                    refreshList();

                } catch (IOException exception) {
                    exception.printStackTrace();
                }

            }
        } catch (Exception exception) {
            exception.printStackTrace();

            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    public static void enterSearchMode(HDMXPlayerMainActivity mainActivity) {
        try {
            // Search mode disables swipe refresh and hides the toolbar and the last-played panel;
            // exitSearchMode restores them.
            mainActivity.searchMode = true;
            mainActivity.swipeRefresh.setEnabled(false);
            mainActivity.searchEdit.requestFocus();
            mainActivity.toolbarMainLayout.setVisibility(View.GONE);
            mainActivity.searchLayout.setVisibility(View.VISIBLE);
            mainActivity.lastPlayedLayout.setVisibility(View.GONE);

            EditText searchEdit = mainActivity.searchEdit;
            try {
                searchEdit.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

                // SHOW_IMPLICIT asks for the keyboard without forcing it.
                inputMethodManager.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(mainActivity, "Some Error Occurs");
        }
    }

    /**
     * Leaves search mode. It clears the query and the results, shows the folder list and the
     * toolbar again, hides the keyboard and restores the last-played panel.
     */
    public static void exitSearchMode(HDMXPlayerMainActivity mainActivity) {
        try {
            mainActivity.searchMode = false;
            mainActivity.swipeRefresh.setEnabled(true);
            mainActivity.searchEdit.setText("");

            mainActivity.searchResults.clear();
            mainActivity.videoRecycler.setVisibility(View.VISIBLE);
            mainActivity.toolbarMainLayout.setVisibility(View.VISIBLE);
            mainActivity.searchLayout.setVisibility(View.GONE);
            mainActivity.searchRecycler.setVisibility(View.GONE);

            try {

                InputMethodManager inputMethodManager = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

                View currentFocus = mainActivity.getCurrentFocus();

                // With nothing focused a new View is used, so getWindowToken is always called on a
                // non-null object.
                currentFocus = (currentFocus == null) ? new View(mainActivity) : currentFocus;

                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);

            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // hasLastPlayed restores the panel that enterSearchMode hid; once resumed is true, the
            // panel is also recomputed from current data.
            if (mainActivity.hasLastPlayed) {

                mainActivity.lastPlayedLayout.setVisibility(View.VISIBLE);
            }

            if (mainActivity.resumed) {
                mainActivity.showLastPlayedPanel();
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Deletes the document at path inside the granted tree. Splitting
     * "/storage/ABCD-1234/Movies/Trip" on "/" gives "", "storage", "ABCD-1234", "Movies" and
     * "Trip". The walk starts at index 3, so the tree must be rooted at the volume itself. A
     * missing segment makes the document null, and the rest of the walk is skipped.
     */
    public void deleteDocumentFile(Context context, Uri targetUri, String path) {

        try {
            DocumentFile baseDocument = DocumentFile.fromTreeUri(context, targetUri);


            String[] pathParts = new File(path).getPath().split("\\/");

            // walk the tree document down to the target, skipping the storage root parts
            for (int i = 3; i < pathParts.length; i++) {
                if (baseDocument != null) {
                    baseDocument = baseDocument.findFile(pathParts[i]);
                }
            }

            if (baseDocument != null) {
                if (baseDocument.delete()) {
                    Toast.makeText(this, selectedPaths.size() + " Video Is Deleted", Toast.LENGTH_SHORT).show();
                }

                // The adapter is given selectedPaths whether or not the delete succeeded.
                videoAdapter.updateList(selectedPaths);
                videoAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles row taps from both lists. The more icon opens the bottom sheet for that folder. A
     * folder row opens the folder's video list and a search row opens the player, either directly
     * or after an interstitial.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onItemClick(View view, final int position) {
        try {
            if (view.getId() == com.rennodor.hdplayer.R.id.img_row_more) {
                FolderBottomSheet bottomSheet = new FolderBottomSheet();
                Bundle args = new Bundle();
                args.putInt("pos", position);
                // The bottom sheet gets the position and the folder name; its chosen action comes
                // back through onBottomMenuAction with the same position.
                args.putString("name_file", displayNames.get(position));
                bottomSheet.setArguments(args);
                bottomSheet.show(this.getSupportFragmentManager(), "exampleBottomSheet");

            } else if (view.getId() == com.rennodor.hdplayer.R.id.cv_roe_main) {
                // Opening a folder ends any action mode first.
                this.resetSelection();

                try {
                    // Picks the ad by row parity: even rows try interstitialAd first and fall back
                    // to secondaryInterstitialAd, odd rows the reverse. Without network, with a
                    // null first helper, or when position % adInterval is not 0, the folder opens
                    // at once. Example: row 3, online, with the secondary not ready and the
                    // primary ready, shows the primary ad with FolderOddAdCallback.
                    if (position % 2 == 0) {

                        if (interstitialAd != null && NetworkUtils.isConnected(this) && position % this.adInterval == 0) {


                            if (interstitialAd.isReady()) {
                                // The task shows a non-cancelable "Showing Ads" dialog, waits 500
                                // ms, dismisses the dialog and then shows the ad. This method
                                // returns at once without opening the folder; the ad callback is
                                // built with the task, which carries the activity and the
                                // position.
                                @SuppressLint("StaticFieldLeak") FolderLoadTask adTask = new FolderLoadTask(this, position) {
                                    ProgressDialog dialog = new ProgressDialog(HDMXPlayerMainActivity.this);

                                    protected Void doInBackground(Void... params) {
                                        try {
                                            // Sleeping in doInBackground keeps the wait off the
                                            // main thread, so the progress dialog can draw.
                                            Thread.sleep(500L);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        return null;
                                    }

                                    protected void onPostExecute(Void result) {
                                        super.onPostExecute(result);
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }

                                        try {
                                            if (position % adInterval == 0 && interstitialAd != null) {
                                                interstitialAd.show(new FolderEvenAdCallback(this));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        dialog.setTitle("Showing Ads");
                                        dialog.setMessage("Please Wait...");
                                        dialog.setCancelable(false);
                                        dialog.show();
                                    }
                                };
                                adTask.execute(new Void[0]);
                                return;
                            } else if (secondaryInterstitialAd == null || !secondaryInterstitialAd.isReady()) {
                                // Even row with the primary helper not ready and the secondary
                                // missing or not ready: the folder opens without an ad.
                                Intent intent = new Intent(this, HDMXPlayerVideoList.class);
                                // The video list receives FROM "main_page" and the folder name
                                // under "mName".
                                intent.putExtra("FROM", "main_page");
                                intent.putExtra("mName", this.displayNames.get(position));
                                startActivity(intent);
                                return;
                            } else {
                                @SuppressLint("StaticFieldLeak") FolderLoadTask adTask = new FolderLoadTask(this, position) {
                                    ProgressDialog dialog = new ProgressDialog(HDMXPlayerMainActivity.this);

                                    protected Void doInBackground(Void... params) {
                                        try {
                                            Thread.sleep(500L);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        return null;
                                    }

                                    protected void onPostExecute(Void result) {
                                        super.onPostExecute(result);
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }

                                        try {
                                            if (position % adInterval == 0 && secondaryInterstitialAd != null) {
                                                secondaryInterstitialAd.show(new FolderEvenSecondaryAdCallback(this));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        dialog.setTitle("Showing Ads");
                                        dialog.setMessage("Please Wait...");
                                        dialog.setCancelable(false);
                                        dialog.show();
                                    }
                                };
                                adTask.execute(new Void[0]);
                                return;
                            }
                        } else {
                            Intent intent = new Intent(this, HDMXPlayerVideoList.class);
                            intent.putExtra("FROM", "main_page");
                            intent.putExtra("mName", this.displayNames.get(position));
                            startActivity(intent);
                            return;
                        }
                    } else if (secondaryInterstitialAd != null && NetworkUtils.isConnected(this) && position % this.adInterval == 0) {

                        // Odd row: the secondary helper is tried first, then the primary; with
                        // neither ready the folder opens directly.
                        if (secondaryInterstitialAd.isReady()) {
                            @SuppressLint("StaticFieldLeak") FolderLoadTask adTask = new FolderLoadTask(this, position) {
                                ProgressDialog dialog = new ProgressDialog(HDMXPlayerMainActivity.this);

                                protected Void doInBackground(Void... params) {
                                    try {
                                        Thread.sleep(500L);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    return null;
                                }

                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                    try {
                                        if (position % adInterval == 0 && secondaryInterstitialAd != null) {
                                            secondaryInterstitialAd.show(new FolderOddSecondaryAdCallback(this));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    dialog.setTitle("Showing Ads");
                                    dialog.setMessage("Please Wait...");
                                    dialog.setCancelable(false);
                                    dialog.show();
                                }
                            };
                            adTask.execute(new Void[0]);
                            return;
                        } else {
                            if (interstitialAd != null && interstitialAd.isReady()) {
                                @SuppressLint("StaticFieldLeak") FolderLoadTask adTask = new FolderLoadTask(this, position) {
                                    ProgressDialog dialog = new ProgressDialog(HDMXPlayerMainActivity.this);

                                    protected Void doInBackground(Void... params) {
                                        try {
                                            Thread.sleep(500L);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        return null;
                                    }

                                    protected void onPostExecute(Void result) {
                                        super.onPostExecute(result);
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }

                                        try {
                                            if (position % adInterval == 0 && interstitialAd != null) {
                                                interstitialAd.show(new FolderOddAdCallback(this));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        dialog.setTitle("Showing Ads");
                                        dialog.setMessage("Please Wait...");
                                        dialog.setCancelable(false);
                                        dialog.show();
                                    }
                                };
                                adTask.execute(new Void[0]);
                                return;
                            } else {
                                Intent intent = new Intent(this, HDMXPlayerVideoList.class);
                                intent.putExtra("FROM", "main_page");
                                intent.putExtra("mName", this.displayNames.get(position));
                                startActivity(intent);
                                return;
                            }
                        }
                    } else {
                        Intent intent = new Intent(this, HDMXPlayerVideoList.class);
                        intent.putExtra("FROM", "main_page");
                        intent.putExtra("mName", this.displayNames.get(position));
                        startActivity(intent);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (view.getId() == com.rennodor.hdplayer.R.id.cv_row_videoList) {
                try {
                    // Search rows follow the same parity rule as folder rows, with the Search
                    // callbacks. Without an ad they open the player for the path at that position
                    // in searchResults.
                    if (position % 2 == 0) {
                        if (interstitialAd != null && NetworkUtils.isConnected(this) && position % this.adInterval == 0) {
                            if (interstitialAd.isReady()) {
                                FolderLoadTask adTask = new FolderLoadTask(this, position) {
                                    ProgressDialog dialog = new ProgressDialog(HDMXPlayerMainActivity.this);

                                    protected Void doInBackground(Void... params) {
                                        try {
                                            Thread.sleep(500L);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        return null;
                                    }

                                    protected void onPostExecute(Void result) {
                                        super.onPostExecute(result);
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }

                                        try {
                                            if (position % adInterval == 0 && interstitialAd != null) {
                                                interstitialAd.show(new SearchEvenAdCallback(this));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        dialog.setTitle("Showing Ads");
                                        dialog.setMessage("Please Wait...");
                                        dialog.setCancelable(false);
                                        dialog.show();
                                    }
                                };
                                adTask.execute(new Void[0]);
                                return;
                            } else if (secondaryInterstitialAd == null || !secondaryInterstitialAd.isReady()) {
                                Intent intent = new Intent(this, HDMXPlayerPlayer.class);
                                intent.putExtra("FROM", "main_search");
                                // The player receives FROM "main_search" and the video path under
                                // "video_url_search".
                                intent.putExtra("video_url_search", this.searchResults.get(position).path);
                                startActivity(intent);
                                return;
                            } else {
                                FolderLoadTask adTask = new FolderLoadTask(this, position) {
                                    ProgressDialog dialog = new ProgressDialog(HDMXPlayerMainActivity.this);

                                    protected Void doInBackground(Void... params) {
                                        try {
                                            Thread.sleep(500L);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        return null;
                                    }

                                    protected void onPostExecute(Void result) {
                                        super.onPostExecute(result);
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }

                                        try {
                                            if (position % adInterval == 0 && secondaryInterstitialAd != null) {
                                                secondaryInterstitialAd.show(new SearchEvenSecondaryAdCallback(this));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        dialog.setTitle("Showing Ads");
                                        dialog.setMessage("Please Wait...");
                                        dialog.setCancelable(false);
                                        dialog.show();
                                    }
                                };
                                adTask.execute(new Void[0]);
                                return;
                            }
                        } else {
                            Intent intent = new Intent(this, HDMXPlayerPlayer.class);
                            intent.putExtra("FROM", "main_search");
                            intent.putExtra("video_url_search", this.searchResults.get(position).path);
                            startActivity(intent);
                            return;
                        }
                    } else if (secondaryInterstitialAd != null && NetworkUtils.isConnected(this) && position % this.adInterval == 0) {
                        if (secondaryInterstitialAd.isReady()) {
                            FolderLoadTask adTask = new FolderLoadTask(this, position) {
                                ProgressDialog dialog = new ProgressDialog(HDMXPlayerMainActivity.this);

                                protected Void doInBackground(Void... params) {
                                    try {
                                        Thread.sleep(500L);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    return null;
                                }

                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                    try {
                                        if (position % adInterval == 0 && secondaryInterstitialAd != null) {
                                            secondaryInterstitialAd.show(new SearchOddSecondaryAdCallback(this));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    dialog.setTitle("Showing Ads");
                                    dialog.setMessage("Please Wait...");
                                    dialog.setCancelable(false);
                                    dialog.show();
                                }
                            };
                            adTask.execute(new Void[0]);
                            return;
                        } else if (interstitialAd == null || !interstitialAd.isReady()) {
                            Intent intent = new Intent(this, HDMXPlayerPlayer.class);
                            intent.putExtra("FROM", "main_search");
                            intent.putExtra("video_url_search", this.searchResults.get(position).path);
                            startActivity(intent);
                            return;
                        } else {
                            FolderLoadTask adTask = new FolderLoadTask(this, position) {
                                ProgressDialog dialog = new ProgressDialog(HDMXPlayerMainActivity.this);

                                protected Void doInBackground(Void... params) {
                                    try {
                                        Thread.sleep(500L);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    return null;
                                }

                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                    try {
                                        if (position % adInterval == 0 && interstitialAd != null) {
                                            interstitialAd.show(new SearchOddAdCallback(this));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    dialog.setTitle("Showing Ads");
                                    dialog.setMessage("Please Wait...");
                                    dialog.setCancelable(false);
                                    dialog.show();
                                }
                            };
                            adTask.execute(new Void[0]);
                            return;
                        }
                    } else {
                        Intent intent = new Intent(this, HDMXPlayerPlayer.class);
                        intent.putExtra("FROM", "main_search");
                        intent.putExtra("video_url_search", this.searchResults.get(position).path);
                        startActivity(intent);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * Any long press enters action mode; the pressed position is not selected here.
     */
    @Override
    public void onItemLongClick(View view, int position) {

        enterActionMode();
    }

    /**
     * Dispatches the bottom sheet's choice by key. "for_hide" locks the folder after confirmation,
     * "rename_main" opens the rename dialog prefilled with the folder name, and "delete_main"
     * confirms a delete with the "Bottom" source. "properties_main" and unknown keys do nothing.
     */
    @Override
    public void onBottomMenuAction(String from, int position) {
        try {
            if (from.equalsIgnoreCase("for_hide")) {

                showLockDialog(position);

            } else if (from.equalsIgnoreCase("properties_main")) {

                // no action for properties here

            } else if (from.equalsIgnoreCase("rename_main")) {
                String name = displayNames.get(position);
                showRenameDialog(position, name);

            } else if (from.equalsIgnoreCase("delete_main")) {

                confirmDelete("Bottom", position);

            }

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * Leaves action mode: the count goes to 0, the toolbar comes back, the selection list is
     * emptied and the rows redraw. videoAdapter must already exist.
     */
    public void resetSelection() {
        selectedCount = 0;
        actionMode = false;

        selectedCountText.setText(com.rennodor.hdplayer.R.string.zero_item);

        toolbarMainLayout.setVisibility(View.VISIBLE);
        actionModeLayout.setVisibility(View.GONE);

        selectedPaths.clear();

        videoAdapter.notifyDataSetChanged();

    }

    /**
     * Confirms locking the single folder at pos; OK collects its videos through loadFolderVideos.
     */
    public final void showLockDialog(final int pos) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(com.rennodor.hdplayer.R.string.lock_conform);
            builder.setMessage(com.rennodor.hdplayer.R.string.lock_conform_desc);

            builder.setPositiveButton(com.rennodor.hdplayer.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    loadFolderVideos(HDMXPlayerMainActivity.this, pos);
                }
            });
            builder.setNegativeButton(com.rennodor.hdplayer.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog = builder.create();
            confirmDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * Removes stored durations for videos that no longer exist. Each duration row's name is
     * matched against current video paths: rows "/a.mp4" and "/b.mp4" with only "/a.mp4" listed
     * delete the row of "/b.mp4" by id. Each deletion opens and closes its own writable database.
     */
    public final void removeDeletedDurations() {
        ArrayList<VideoItem> durations = databaseHelper.getAllDurations();

        ArrayList<String> durationPaths = new ArrayList<>();
        ArrayList<String> videoPaths = new ArrayList<>();

        for (FolderItem video : allVideos) {
            videoPaths.add(video.path);
        }

        for (VideoItem duration : durations) {
            durationPaths.add(duration.name);
        }

        // One VideoItem is reused to carry the id of each row to delete.
        VideoItem tempDuration = new VideoItem();

        // Find duration paths that have no matching video path
        for (int k = 0; k < durationPaths.size(); k++) {

            if (!videoPaths.contains(durationPaths.get(k))) {

                String notFoundPath = durationPaths.get(k);

                int notFoundId = 0;

                for (VideoItem duration : durations) {
                    if (duration.name.equals(notFoundPath)) {

                        notFoundId = duration.id;
                        break;
                    }
                }

                tempDuration.id = notFoundId;
                SQLiteDatabase database = databaseHelper.getWritableDatabase();
                database.delete("duration_table", "id = ?", new String[]{String.valueOf(tempDuration.id)});
                database.close();
            }
        }
    }

    /**
     * Returns the third segment of the canonical parent path. "/storage/ABCD-1234/Movies/clip.mp4"
     * has parent "/storage/ABCD-1234/Movies", giving "ABCD-1234", and a primary storage path gives
     * "emulated". The canonical form resolves symbolic links first, so aliases of one volume
     * agree. A parent with fewer than three segments throws ArrayIndexOutOfBoundsException to the
     * caller.
     */
    public String getVolumeName(String folderPath) {
        try {
            volumeName = new File(folderPath).getCanonicalFile().getParent().split(Pattern.quote("/"))[2];

        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return volumeName;
    }

    /**
     * Locks one folder's videos, choosing the route from currentFolderPath, which loadFolderVideos
     * set just before. SD card videos are first copied into currentFolderVideos, because
     * onActivityResult reads that field after the picker.
     */
    public final void applyFolderAction(final ArrayList<FolderItem> list) {

        try {

            getVolumeName(currentFolderPath);

            if (getVolumeName(currentFolderPath).equalsIgnoreCase(sdcardRoot)) {


                // SDCard Operations
                if (list != null && currentFolderVideos != null) {
                    currentFolderVideos.clear();
                    currentFolderVideos.addAll(list);
                }

                requestAccessForList(list);

            } else {
                lockVideos(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * Renames the folder at pos. A name that is blank after trimming, or equal to the old name
     * ignoring case, is ignored, e.g. renaming "Movies" to "movies" does nothing. SD card folders
     * go through the tree grant; others use File.renameTo.
     */
    public static void renameItem(HDMXPlayerMainActivity mainActivity, String newName, int pos) {
        try {
            String oldPath = mainActivity.folderPaths.get(pos);
            String oldName = new File(mainActivity.folderPaths.get(pos)).getName();

            boolean bool = true;
            if (newName.trim().length() != 0 && !newName.equalsIgnoreCase(oldName)) {
                bool = false;
            }
            if (!bool) {
                try {
                    if (mainActivity.getVolumeName(oldPath).equalsIgnoreCase(mainActivity.sdcardRoot)) {
                        mainActivity.requestRenameAccess(oldPath, newName);

                    } else {

                        mainActivity.renameFile(oldPath, newName);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showMessage(mainActivity, "Some Error Occurs");
                }

            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(mainActivity, "Some Error Occurs");
        }
    }

    /**
     * Stores the rename for onActivityResult. It then renames at once when the first persisted
     * grant matches the saved tree URI, or else opens the SD card hint.
     */
    public final void requestRenameAccess(String oldPath, String newName) {
        try {
            pendingRenamePath = oldPath;
            pendingRenameName = newName;

            List<UriPermission> list = getContentResolver().getPersistedUriPermissions();
            // hasPersistedUri is reached only with a non-empty list, because the size test comes
            // first.
            boolean hasAccess = list.size() > 0 && hasPersistedUri(list);
            if (hasAccess) {
                renameDocument(Uri.parse(prefsManager.getTreeUri()), oldPath, newName);
                return;
            }

            // a cancelled delete or lock must not be served by the tree picked for this rename
            pendingLockFlag = pendingDeleteFlag = false;
            pendingRenameFlag = true;
            showSdcardHintDialog();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * Walks the tree like deleteDocumentFile, from path index 3, and renames the document it
     * reaches; a missing segment leaves nothing renamed.
     */
    public final void renameDocument(Uri baseUri, String oldPath, String newName) {
        try {
            DocumentFile baseDocument = DocumentFile.fromTreeUri(this, baseUri);
            String[] split = new File(oldPath).getPath().split("\\/");

            for (int i = 3; i < split.length; i++) {
                if (baseDocument != null) {
                    baseDocument = baseDocument.findFile(split[i]);
                }
            }
            if (baseDocument != null) {
                applyDocumentRename(baseDocument, oldPath, newName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    public final void applyDocumentRename(DocumentFile docFile, String oldPath, String newName) {
        try {
            // DocumentFile.renameTo takes only a display name, so the new full path is built here
            // for the media store update; "/storage/ABCD-1234/Movies" renamed to "Films" gives
            // "/storage/ABCD-1234/Films".
            renamedFile = new File(new File(oldPath).getParent(), newName);

            if (docFile.renameTo(renamedFile.getName())) {
                fileHelper.updateMediaStore(renamedFile.getAbsolutePath(), this);
                progressBar.setVisibility(View.VISIBLE);
                refreshAfterRename();

            } else {
                AppUtils.showSnackbar(this, videoRecycler,
                        "some Error occurs");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * Renames the folder in place within its parent, updates the media store for the new path and
     * reloads one second later; a failed rename shows a snackbar.
     */
    public final void renameFile(String oldPath, String newName) {
        File file = new File(oldPath);

        if (file.exists()) {
            renamedFile = new File(file.getParent(), newName);
        }

        if (file.renameTo(renamedFile)) {
            fileHelper.updateMediaStore(renamedFile.getAbsolutePath(), this);
            progressBar.setVisibility(View.VISIBLE);
            refreshAfterRename();
        } else {

            AppUtils.showSnackbar(this, videoRecycler,
                    "Some error occurs");
        }
    }

    /**
     * Collects the existing videos of the folder named at pos, compared case-insensitively, and
     * sets currentFolderPath to the parent of the last match. The list then goes to
     * applyFolderAction, which runs even when the list is empty.
     */
    public static void loadFolderVideos(HDMXPlayerMainActivity mainActivity, int pos) {
        try {
            mainActivity.folderVideos.clear();

            String name = mainActivity.displayNames.get(pos);
            if (mainActivity.allVideos != null && !mainActivity.allVideos.isEmpty() && !name.isEmpty()) {

                for (int j = 0; j < mainActivity.allVideos.size(); j++) {
                    if (name
                            .equalsIgnoreCase(mainActivity.allVideos
                                              .get(j).folderName)) {

                        mainActivity.folderVideos.add(mainActivity.allVideos.get(j));

                        mainActivity.currentFolderPath = String.valueOf(
                                new File(mainActivity.allVideos.get(j).path)
                                        .getParentFile());
                    }

                }


                // The same backward step as in loadVideoList keeps the entry shifted into index j
                // from being skipped.
                for (int j = 0; j < mainActivity.folderVideos.size(); j++) {
                    if (!(new File(mainActivity.folderVideos.get(j).path)).exists()) {
                        mainActivity.folderVideos.remove(j);
                        j--;
                    }
                }
            }
            mainActivity.applyFolderAction(mainActivity.folderVideos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Locks SD card videos through the tree grant. It moves them at once when the first persisted
     * grant matches the saved tree URI and opens the hint dialog when no grant exists. When grants
     * exist but the first one differs, it does nothing.
     */
    public final void requestAccessForList(ArrayList<FolderItem> list) {
        try {

            List<UriPermission> persistedPermissions = getContentResolver().getPersistedUriPermissions();

            if (persistedPermissions.size() > 0) {
                if (hasPersistedUri(persistedPermissions)) {
                    Uri docUri = persistedPermissions.get(0).getUri();
                    moveVideosToHidden(list, docUri);
                }

            } else {

                // a cancelled delete or rename must not be served by the tree picked for this lock
                pendingDeleteFlag = pendingRenameFlag = false;
                pendingLockFlag = true;
                showSdcardHintDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * Hides each video on internal storage by renaming it with a leading dot, then records it in
     * the stored locked list. A failed rename skips only that video, and the list reloads after
     * each success.
     */
    public final void lockVideos(ArrayList<FolderItem> list) {

        int i = 0;
        while (i < list.size()) {
            try {

                boolean hideFile = hideFile(new File(list.get(i).path));
                if (hideFile) {

                    // The original path is reported to the media store.
                    fileHelper.updateMediaStore(list.get(i).path, this);

                    // A digit string beyond the long range, such as twenty digits, passes the
                    // pattern but still throws NumberFormatException; the catch then stops the
                    // loop for the remaining videos.
                    VideoItem data = new VideoItem();
                    // The file is already hidden, so a missing or non-numeric duration is recorded
                    // as 0 instead of throwing and leaving the video in neither list.
                    data.duration = list.get(i).duration == null || !list.get(i).duration.matches("\\d+") ? 0 : Long.valueOf(list.get(i).duration);
                    // hiddenPath was just set by hideFile for this video.
                    data.path = hiddenPath;
                    data.name = new File(hiddenPath).getName();

                    lockedEntries.clear();
                    lockedEntries = prefsManager.getLockedVideos();

                    lockedEntries.add(data);
                    prefsManager.setLockedVideos(lockedEntries);

                    AppUtils.showSnackbar(this, videoRecycler,
                            "Folder is locked");

                    refreshList();
                }
                i++;
            } catch (NumberFormatException e) {
                e.printStackTrace();

                AppUtils.showMessage(this, "Some Error Occurs");
                return;
            }

        }
    }

    /**
     * Hides SD card videos through the tree at rootUri. Each video's path is walked from index 3
     * starting at a fresh root document, as in deleteDocumentFile, and the document found goes to
     * hideSingleVideo.
     */
    public final void moveVideosToHidden(ArrayList<FolderItem> list, Uri rootUri) {
        int i = 0;
        while (i < list.size()) {
            try {

                DocumentFile baseDocument = DocumentFile.fromTreeUri(this, rootUri);
                File videoFile = new File(list.get(i).path);
                String file = list.get(i).path;
                // A missing or non-numeric duration counts as 0, so such a video is still locked
                // and the videos after it are processed.
                int duration = list.get(i).duration == null || !list.get(i).duration.matches("\\d+") ? 0 : Integer.parseInt(list.get(i).duration);
                String[] split = videoFile.getPath().split("\\/");
                for (int j = 3; j < split.length; j++) {
                    if (baseDocument != null) {
                        baseDocument = baseDocument.findFile(split[j]);
                    }
                }
                if (baseDocument != null) {
                    hideSingleVideo(videoFile,
                            baseDocument, file, duration);
                }
                // i advances only when the body completes. A NumberFormatException, e.g. from a
                // digit string above the int range, leaves through the catch and ends the loop.
                i++;
            } catch (NumberFormatException e) {
                e.printStackTrace();

                AppUtils.showMessage(this, "Some Error Occurs");
                return;
            }

        }

    }

    /**
     * Renames the document to its leading-dot name, e.g. "clip.mp4" to ".clip.mp4" in the same
     * folder. It then reports the original path to the media store and appends a VideoItem with
     * the duration, hidden path and hidden name to the stored locked list.
     */
    public final void hideSingleVideo(File originalFile, DocumentFile docFile, String originalPath, int duration) {

        try {
            String parentPath = originalFile.getParent();
            String fileName = originalFile.getName();
            // a leading dot hides the file from media scanners
            String hiddenFilePath = new File(parentPath, "." + fileName)
                                .getPath();
            hiddenPath = hiddenFilePath;

            boolean renamed = docFile.renameTo(hiddenFilePath.substring(hiddenFilePath.lastIndexOf("/") + 1));

            if (renamed) {
                fileHelper.updateMediaStore(originalPath, this);
                VideoItem data = new VideoItem();
                data.duration = duration;
                data.path = hiddenPath;
                data.name = new File(hiddenPath).getName();

                // The stored list is reloaded before the append, so entries added for earlier
                // videos in the same run are kept.
                lockedEntries.clear();
                lockedEntries = prefsManager.getLockedVideos();

                lockedEntries.add(data);
                prefsManager.setLockedVideos(lockedEntries);

                AppUtils.showSnackbar(this, videoRecycler,
                        "Folder is locked");

                refreshList();
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");

        }

    }

    /**
     * Renames privateFile to the same name with a leading dot in its folder, e.g.
     * "Movies/clip.mp4" to "Movies/.clip.mp4", and records the new path in hiddenPath. The return
     * value is File.renameTo's result.
     */
    public boolean hideFile(File privateFile) {

        File hiddenFile = null;
        try {
            if (privateFile.exists()) {
                String parentPath = privateFile.getParent();
                String fileName = privateFile.getName();
                hiddenFile = new File(parentPath, "." + fileName);
                hiddenPath = hiddenFile.getPath();
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
        return privateFile.renameTo(hiddenFile);

    }

    /**
     * Compares only the first persisted grant with the saved tree URI; later grants are not
     * checked, and the list must not be empty.
     */
    public boolean hasPersistedUri(List<UriPermission> list) {
        return list.get(0).getUri().toString().equals(prefsManager.getTreeUri());
    }

    /**
     * Deletes depth-first: children first, then the emptied folder. Each deleted file is reported
     * to the media store and triggers an adapter update with selectedPaths.
     */
    public final void deleteRecursively(File file) throws IOException {
        try {
            if (file.isDirectory()) {
                for (File child : file.listFiles()) {
                    deleteRecursively(child);
                }
                // the emptied folder itself goes too, so its subfolders are removed as well
                file.delete();
            } else if (file.delete()) {
                fileHelper.updateMediaStore(file.getAbsolutePath(), this);
                videoAdapter.updateList(selectedPaths);
                videoAdapter.notifyDataSetChanged();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows an edit field prefilled with the current folder name. Rename passes the text and the
     * position to renameItem; Cancel only shows a toast.
     */
    public final void showRenameDialog(final int position, String oldName) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final EditText input = new EditText(this);
            input.setText(oldName);
            builder.setView(input);
            builder.setTitle("Rename to");
            DialogInterface.OnClickListener renameListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    renameItem(HDMXPlayerMainActivity.this, input.getText().toString(), position);


                }
            };
            builder.setPositiveButton("Rename", renameListener);
            builder.setNegativeButton(com.rennodor.hdplayer.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Toast.makeText(HDMXPlayerMainActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
                }
            });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * The short wait with the "Showing Ads" dialog before an interstitial. It keeps the screen and
     * the tapped row for the Launcher that opens the folder or the video once the ad is closed.
     */
    public abstract static class FolderLoadTask extends AsyncTask<Void, Integer, Void> {
        /**
         * The ad callbacks are built with the task itself, so these fields carry the activity and
         * the tapped row to them.
         */
        public final HDMXPlayerMainActivity mainActivity;
        public final int folderIndex;

        public FolderLoadTask(HDMXPlayerMainActivity mainActivity, int folderIndex) {
            this.mainActivity = mainActivity;
            this.folderIndex = folderIndex;
        }
    }

}
