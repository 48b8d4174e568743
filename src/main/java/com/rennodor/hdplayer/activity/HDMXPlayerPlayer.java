/*
 * Plays local files or one externally opened video with ExoPlayer in a full-screen activity, with
 * a playlist, per-video resume history and gesture controls. onCreate finds the views, creates the
 * preference and history stores, and reads the launching intent into videoList, videoUrl and
 * several one-shot flags. preparePlayer builds a new engine from that state, and
 * prepareResumePlayback chooses where playback starts, either directly or through a resume dialog
 * whose callbacks end in seekAndPlay. Lifecycle callbacks release the engine but keep its window,
 * position and play state in fields that the next preparePlayer replays. Touch gestures drive
 * brightness, volume, seeking and control visibility, while shared preferences record the
 * position, list index and brightness so that a launch without extras can restore them.
 */
package com.rennodor.hdplayer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rennodor.hdplayer.R;
import com.rennodor.hdplayer.classes.HDMXPlayerFloatingService;
import com.rennodor.hdplayer.utils.HDMXTemplateView;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import unnamed.AppUtils;
import unnamed.AudioEqualizerFragment;
import unnamed.DurationDatabase;
import unnamed.ErrorDialogListener;
import unnamed.HideControlsTask;
import unnamed.NativeTemplateStyle;
import unnamed.OrientationSensorListener;
import unnamed.PlayerPreferences;
import unnamed.ResumeDialog;
import unnamed.UriPathResolver;
import unnamed.VideoItem;
import unnamed.VideoSizeListener;

/**
 * Serves as the player view's touch listener, the popup menu's click handler and both
 * resume-dialog callbacks, so gestures, menu choices and dialog answers all arrive as method calls
 * on this activity.
 */
public class HDMXPlayerPlayer extends AppCompatActivity implements
        View.OnTouchListener,
        PopupMenu.OnMenuItemClickListener, ResumeDialog.OnResultListener, ResumeDialog.OnClickedListener {

    /**
     * Set on each ACTION_DOWN from the half of the screen that was pressed; after a press, exactly
     * one of brightnessSide and volumeSide is true.
     */
    public boolean brightnessSide;
    public LinearLayout topLayout;
    public boolean volumeSide;
    public LinearLayout volumeContainer;
    /**
     * Mirrors the resume dialog's checkbox; when true, the resume or start button also stores its
     * choice, so prepareResumePlayback acts on it for later videos without asking.
     */
    public boolean rememberCheckBoxValue;
    public int currentOrientation;
    /**
     * One-shot flag set by next and previous; resumePlayback clears it and then takes the position
     * from the history database instead of from the list item.
     */
    public boolean isChangingTrack;
    public String screenSetting;
    /**
     * Percentage of the video already watched, read from its history entry; 0 when the video has
     * no entry.
     */
    public long savedProgress;
    public PlayerView playerView;
    /**
     * True while a single URL or path is playing instead of a list; saveCurrentPosition clears it,
     * so later saves, titles and resume choices take the list path.
     */
    public boolean isExternalUri;
    public ProgressBar loadingProgressBar;
    /**
     * One-shot flag for a relaunch from the floating player; resumePlayback clears it after using
     * the history position.
     */
    public boolean isFromPopUp;
    public RelativeLayout playerRootLayout;
    /**
     * When true, the orientation button is kept hidden, both in onCreate and when a tap shows the
     * controls.
     */
    public boolean isAutoOrientation;
    public float screenHeight;
    public boolean isOrientationChanged;
    public boolean isMenuVisible;
    public SeekBar progressSeekBar;
    public boolean isOverlayPermissionFlag;
    public PlayerPreferences preferenceStore;
    /**
     * Set by resumePlayback; together with startFromBeginning it stops onDialogResult from seeking
     * a second time after a button has already started playback.
     */
    public boolean isResumeRequested;
    /**
     * Play state saved by releasePlayer; preparePlayer restores it together with resumeWindowIndex
     * and resumePosition.
     */
    public boolean wasPlaying;
    /**
     * Set when the dialog's start button is pressed; showResumeDialog resets it and
     * isResumeRequested before showing a new dialog.
     */
    public boolean startFromBeginning;
    public SimpleExoPlayer exoPlayer;
    public boolean isLocked;
    public TrackSelector trackSelector;
    public AudioManager audioManager;
    public TextView tv_player_screenScale;
    public int audioSessionId;
    public TextView volumePercTextView;
    public ProgressBar brightnessSlider;
    public TextView positionText;
    public LinearLayout brightContainer;
    public TextView titleText;
    public LinearLayout brightCenterValue;
    public TextView durationText;
    public TextView brigtnessPercCenterText;
    public String intentVideoPath;
    public boolean brightnessChanging;
    public boolean volumeChanging;
    public String videoUrl;
    public int initialBrightness;
    public LinearLayout volumeContainerCenter;
    /**
     * Raw millisecond position read from preferences on a restore launch; onDialogResult seeks to
     * it when the dialog closes without a choice.
     */
    public long currentPosition;
    public ProgressBar volumeProgressBar;
    /**
     * Whole percent of the current video already played, computed once a second by progressUpdater
     * and stored with every saved position.
     */
    public int progressPercent;
    /**
     * Window that the engine last reported in a state change; saveCurrentPosition stores the
     * position under this item's name.
     */
    public int lastPlayedIndex;
    /**
     * Index in videoList of the item to start or resume; next and previous move it one step, and
     * automatic transitions set it to the engine's window.
     */
    public int currentIndex;
    public DataSource.Factory dataSourceFactory;
    /**
     * Millisecond position saved by releasePlayer; C.TIME_UNSET means the window's default
     * position.
     */
    public long resumePosition;
    public DurationDatabase playlistManager;
    /**
     * Window saved by releasePlayer; -1 means there is no snapshot, and preparePlayer then goes
     * through prepareResumePlayback.
     */
    public int resumeWindowIndex;
    /**
     * Together with touchDownY, the point of the press; ACTION_MOVE measures the distance from it
     * to decide whether a vertical drag may still begin.
     */
    public float touchDownX;
    public int screenSizeWidth;
    public float touchDownY;
    public Point screenSize;
    public AlertDialog errorDialog;
    /**
     * Wall-clock time of the press; ACTION_UP treats a release within 150 ms as a tap.
     */
    public long lastTouchTime;
    /**
     * Brightness at the start of a brightness drag on a 0..255 scale; every move event offsets
     * from it.
     */
    public float origBright;
    public float lastTouchX;
    /**
     * Stream volume at the start of a volume drag; every move event adds the swipe to it.
     */
    public int curVolume;
    public float lastTouchY;
    public Handler progressHandler;
    public LinearLayout adContainer;
    public Handler hideControlsHandler;
    public ImageView closeAds;
    public ImageButton fullscreenButton;
    public NativeAd nativeAd;
    public ImageButton lockButton;
    public AdLoader.Builder nativeAdBuilder;
    public ImageButton nextButton;
    public ImageButton orientationButton;
    public ImageButton pauseButton;
    public ImageButton playButton;
    public ImageButton prevButton;
    public ImageButton unlockButton;
    public ImageView volumeImageIcon;
    /**
     * Signed horizontal movement from the press, rounded up; with deltaY it decides whether the
     * drag is mostly vertical.
     */
    public long deltaX;
    public ImageView backButton;
    public long deltaY;
    public ImageView moreButton;
    public Display display;
    public float touchStartX;
    public ArrayList<VideoItem> playlistItems;
    public float touchStartY;
    public ArrayList<VideoItem> historyItems;
    public ArrayList<VideoItem> videoList;
    /**
     * Id of the current video's history entry; 0 means no entry. getSavedPosition reads the entry
     * with this id.
     */
    public int currentHistoryId;
    public LinearLayout controlsLayout;
    public String logTag = "zzz";
    public int lastDiscontinuityIndex = -1;
    // kept so onDestroy can unregister it; registered for the activity's whole life
    public OrientationSensorListener orientationListener;
    // the MediaPlayer that reads the video size; releasePlayer frees it
    public MediaPlayer sizeProbe;
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Apart from gain and ducking, every change, including full loss, is ignored.
            if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    return;
                }
                // Duck while another app briefly holds the focus
                SimpleExoPlayer player = HDMXPlayerPlayer.this.exoPlayer;
                if (player != null) {
                    player.setVolume(0.2F);
                }
                return;
            }
            // Regaining focus undoes any ducking and sets playWhenReady, so playback resumes
            // whatever its state was before the focus was lost.
            SimpleExoPlayer player = HDMXPlayerPlayer.this.exoPlayer;
            if (player != null) {
                player.setVolume(1.0F);
                HDMXPlayerPlayer.this.exoPlayer.setPlayWhenReady(true);
            }
        }
    };
    /**
     * Set only for a launch without extras; resumePlayback and onDialogResult each clear it after
     * seeking to the stored position.
     */
    public boolean isRestore = false;
    /**
     * True for a private list; the first character of the file name is then dropped when titles
     * are built.
     */
    public boolean isPrivateList = false;
    /**
     * elapsedRealtime of the last short tap; a new tap within 2000 ms of it first clears pending
     * auto-hide callbacks.
     */
    public long lastTapTime = 0L;
    /**
     * Position in the resize-mode cycle of the fullscreen button; between presses it holds 0 to 3.
     */
    public int scaleModeIndex = 0;
    /**
     * applyOrientationFromSettings compares it with 1 and 0; the initial -1 leaves the orientation
     * alone.
     */
    public int savedOrientation = -1;
    /**
     * Runs once a second on the seek bar's message queue while playWhenReady is true: it writes
     * the position to preferences, refreshes both time labels and the bar, and posts itself again.
     * After a pause it stops reposting, and the STATE_READY branch of the player listener posts it
     * again.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                if (exoPlayer == null) {
                    return;
                }
                if (progressSeekBar != null && exoPlayer.getPlayWhenReady()) {
                    long duration = exoPlayer.getDuration();
                    long position = exoPlayer.getCurrentPosition();
                    PlayerPreferences prefs = preferenceStore;
                    // Each write fetches the preferences, makes a fresh editor and commits at
                    // once; "video_current" holds the raw position in ms, which a restore launch
                    // reads back.
                    prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
                    prefs.editor = prefs.preferences.edit();
                    prefs.editor.putLong("video_current", position);
                    prefs.editor.commit();
                    positionText.setText(formatTime(position));
                    durationText.setText(formatTime(duration));
                    progressSeekBar.setProgress((int) exoPlayer.getCurrentPosition());
                    String totalText = formatTime(duration);
                    prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
                    prefs.editor = prefs.preferences.edit();
                    prefs.editor.putString("video_total", totalText);
                    prefs.editor.commit();
                    String positionString = formatTime(position);
                    prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
                    prefs.editor = prefs.preferences.edit();
                    prefs.editor.putString("video_duration", positionString);
                    prefs.editor.commit();
                    // Both values are cut to whole seconds before dividing; for example 30500 ms
                    // out of 120000 ms gives 30 / 120 * 100 = 25.
                    double seconds = (long) (int) (position / 1000L);
                    double totalSeconds = (long) (int) (duration / 1000L);
                    double percent = seconds / totalSeconds * 100.0;
                    progressPercent = Double.valueOf(percent).intValue();
                }
                if (exoPlayer.getPlayWhenReady()) {
                    progressSeekBar.postDelayed(progressUpdater, 1000L);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showMessage(HDMXPlayerPlayer.this, "Some Error Occurs");
            }
        }
    };
    public Boolean nativeAdLoaded = false;

    /**
     * Example with three items: at currentIndex 2 the check 2 < 2 fails and nothing happens.
     * Otherwise the old item's position is saved, the engine jumps paused to the start of the next
     * window, and prepareResumePlayback chooses between starting, resuming and asking.
     * isChangingTrack makes resumePlayback take the position from the history database.
     */
    public static void playNextVideo(HDMXPlayerPlayer player) {
        try {
            ArrayList<VideoItem> list = player.videoList;
            if (list != null && player.exoPlayer != null && player.currentIndex < list.size() - 1) {
                player.saveCurrentPosition();
                player.isChangingTrack = true;
                player.exoPlayer.seekTo(player.currentIndex + 1, C.TIME_UNSET);
                // Paused so that the new item does not play before its resume choice;
                // prepareResumePlayback or the dialog starts it.
                player.exoPlayer.setPlayWhenReady(false);
                player.currentIndex++;
                player.prepareResumePlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Configuration orientation; the orientation button reads it right after this call
     * to decide which way to flip.
     */
    public static void updateCurrentOrientation(HDMXPlayerPlayer player) {
        try {
            player.currentOrientation = player.getResources().getConfiguration().orientation;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads "screen", defaulting to "landscape". "automatic" only sets isAutoOrientation;
     * "landscape" requests portrait when savedOrientation is 1 and landscape when it is 0, and
     * does nothing for other values such as the initial -1. Any other setting changes nothing.
     */
    public static void applyOrientationFromSettings(HDMXPlayerPlayer player) {
        try {
            PlayerPreferences prefs = player.preferenceStore;
            prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
            player.screenSetting = prefs.preferences.getString("screen", "landscape");
            if (player.screenSetting.equalsIgnoreCase("automatic")) {
                player.isAutoOrientation = true;
            } else if (player.screenSetting.equalsIgnoreCase("landscape")) {
                int orientation = player.savedOrientation;
                if (orientation == 1) {
                    try {
                        Log.d(player.logTag, "getOrientationFromShared: por" + player.savedOrientation);
                        player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (orientation == 0) {
                    try {
                        Log.d(player.logTag, "getOrientationFromShared: " + player.savedOrientation);
                        player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only when "remember_bright" is on does the brightness of the last drag come back; the stored
     * "last_bright" string is passed to applyBrightness.
     */
    public final void restoreBrightness() {
        try {
            PlayerPreferences prefs = preferenceStore;
            prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
            if (prefs.preferences.getBoolean("remember_bright", false)) {
                prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
                applyBrightness(prefs.preferences.getString("last_bright", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search by name in which the first match wins; it returns 0 when nothing matches, and
     * prepareResumePlayback treats 0 as no history.
     */
    public int findHistoryId(ArrayList<VideoItem> list, String path) {
        for (VideoItem item : list) {
            if (item.name.equals(path)) {
                return item.id;
            }
        }
        return 0;
    }

    /**
     * The title is the text before the first dot, so "clip.part.mp4" becomes "clip", whereas
     * setupPlayerListeners cuts at the last dot and shows "clip.part". The dialog's buttons report
     * to onClicked and its closing to onDialogResult.
     */
    public final void showResumeDialog(String path) {
        Bundle bundle = new Bundle();
        try {
            String fileName;
            if (isPrivateList) {
                fileName = new File(path).getName().substring(1);
            } else {
                // Reads the engine's current window, so exoPlayer must already exist;
                // preparePlayer builds it before calling prepareResumePlayback.
                fileName = new File(videoList.get(exoPlayer.getCurrentWindowIndex()).name).getName();
            }
            // A name without a dot is its own title
            int dot = fileName.indexOf(".");
            bundle.putString("video_title", dot != -1 ? fileName.substring(0, dot) : fileName);
            FragmentManager fragmentManager = getSupportFragmentManager();
            ResumeDialog dialog = new ResumeDialog();
            // A choice made in an earlier dialog must not stop this one's dismissal from playing
            isResumeRequested = false;
            startFromBeginning = false;
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, "dialog_resume");
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some error occurs");
        }
    }

    // The saved value has the form "<swipe offset>//<start brightness>"
    public final void applyBrightness(String value) {
        try {
            String[] parts = value.split(Pattern.quote("//"));
            // A string without the separator, or with it more than once, splits into some number
            // of parts other than two and leaves the window unchanged.
            if (parts.length == 2) {
                float startBrightness = Float.valueOf(parts[1]);
                int offset = Integer.valueOf(parts[0]);
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // Worked example: "127//100.0" gives (100 + 127) / 255 ≈ 0.89. Results of 1 or
                // more become full brightness, and results of 0 or less become 0.01 instead of 0.
                float brightness = (startBrightness + offset) / 255.0F;
                if (brightness >= 1.0F) {
                    attributes.screenBrightness = 1.0F;
                } else if (brightness <= 0.0F) {
                    attributes.screenBrightness = 0.01F;
                } else {
                    attributes.screenBrightness = brightness;
                }
                getWindow().setAttributes(attributes);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "some error occurs");
        }
    }

    /**
     * The root layout stays hidden until a start position is chosen; seekAndPlay and the direct
     * branches show it again. The history id comes from videoUrl for an external video or from the
     * name at currentIndex. A saved progress strictly between 0 and 100 percent leads to the
     * stored resume option, while an unseen or finished video, for example at 100, simply starts
     * from the beginning.
     */
    public final void prepareResumePlayback() {
        try {
            playerRootLayout.setVisibility(View.INVISIBLE);
            String path = null;
            // The history list is reloaded from the database on every call, so positions saved a
            // moment earlier by next or previous are found.
            ArrayList<VideoItem> entries = historyItems = playlistManager.getAllDurations();
            if (isExternalUri) {
                currentHistoryId = findHistoryId(entries, videoUrl);
                path = videoUrl;
            } else if (videoList != null && !videoList.isEmpty()) {
                path = videoList.get(currentIndex).name;
                currentHistoryId = findHistoryId(historyItems, path);
            }
            if (currentHistoryId != 0) {
                savedProgress = playlistManager.getEntry(currentHistoryId).progress;
            } else {
                savedProgress = 0L;
            }
            if (savedProgress > 0L && savedProgress < 100L) {
                // Options are compared case-insensitively; a stored value other than start, resume
                // or Ask starts nothing and leaves the layout hidden.
                if (preferenceStore.getResumeOption().equalsIgnoreCase("start")) {
                    if (exoPlayer != null) {
                        exoPlayer.seekTo(currentIndex, C.TIME_UNSET);
                        exoPlayer.setPlayWhenReady(true);
                        playerRootLayout.setVisibility(View.VISIBLE);
                    }
                } else if (preferenceStore.getResumeOption().equalsIgnoreCase("resume")) {
                    resumePlayback();
                } else if (preferenceStore.getResumeOption().equalsIgnoreCase("Ask")) {
                    showResumeDialog(path);
                }
            } else {
                // Unlike the "start" branch this one does not check exoPlayer for null; an
                // exception lands in the catch below.
                exoPlayer.seekTo(currentIndex, C.TIME_UNSET);
                exoPlayer.setPlayWhenReady(true);
                playerRootLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, getString(R.string.some_error));
        }
    }

    /**
     * True only when the bottom controls, the top bar and the orientation button are all VISIBLE;
     * if any of them is GONE or INVISIBLE the result is false, and onTouch then shows all three.
     */
    @SuppressLint("WrongConstant")
    public final boolean areControlsVisible() {
        return (controlsLayout.getVisibility() != View.GONE
                || topLayout.getVisibility() != View.GONE
                || orientationButton.getVisibility() != View.GONE)
                && controlsLayout.getVisibility() == View.VISIBLE
                && topLayout.getVisibility() == View.VISIBLE
                && orientationButton.getVisibility() == View.VISIBLE;
    }

    /**
     * Writes the engine position and progressPercent to the history database under the playing
     * item's name. The external branch also clears isExternalUri, so later calls use the list
     * path, where preparePlayer has appended videoUrl. The list branch names the item by
     * lastPlayedIndex. When neither branch applies, nothing is written.
     */
    public final void saveCurrentPosition() {
        try {
            playlistItems = playlistManager.getAllDurations();
            VideoItem current = new VideoItem();
            if (isExternalUri) {
                isExternalUri = false;
                for (VideoItem item : playlistItems) {
                    if (item.name == null || !item.name.equals(videoUrl)) {
                        continue;
                    }
                    current.name = videoUrl;
                    current.resumePosition = exoPlayer.getCurrentPosition();
                    current.id = item.id;
                    current.progress = progressPercent;
                    break;
                }
                playlistManager.savePosition(videoUrl, exoPlayer.getCurrentPosition(), progressPercent);
                return;
            }
            if (exoPlayer != null && videoList != null && !videoList.isEmpty()) {
                for (VideoItem item : playlistItems) {
                    if (item.name == null || !item.name.equals(videoList.get(lastPlayedIndex).name)) {
                        continue;
                    }
                    current.name = videoList.get(lastPlayedIndex).name;
                    current.resumePosition = exoPlayer.getCurrentPosition();
                    current.id = item.id;
                    current.progress = progressPercent;
                    break;
                }
                playlistManager.savePosition(videoList.get(lastPlayedIndex).name,
                        exoPlayer.getCurrentPosition(), progressPercent);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    /**
     * Uses currentHistoryId as set by the last prepareResumePlayback; resumePlayback seeks to the
     * returned value, unlike savedProgress, which is a percentage.
     */
    public final long getSavedPosition() {
        return playlistManager.getEntry(currentHistoryId).resumePosition;
    }

    /**
     * The width splits the screen into volume and brightness halves in onTouch, and the height
     * turns swipe distances into brightness and volume steps.
     */
    public final void readScreenSize() {
        try {
            display = getWindowManager().getDefaultDisplay();
            Point point = this.screenSize = new Point();
            display.getSize(point);
            screenSizeWidth = this.screenSize.x;
            try {
                screenHeight = getResources().getDisplayMetrics().heightPixels;
                getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void readIntentData() {
        try {
            Intent intent = getIntent();
            String action = intent.getAction();
            String type = intent.getType();
            Uri data = intent.getData();
            if ("android.intent.action.VIEW".equals(action) && type != null) {
                if ("android.intent.action.VIEW".equals(action) && type.startsWith("video/")) {
                    String path = UriPathResolver.getPath(this, data);
                    intentVideoPath = path;
                    // If the path cannot be resolved, videoList stays empty and isExternalUri
                    // false, so preparePlayer has nothing to play.
                    if (path != null) {
                        isExternalUri = true;
                        videoUrl = path;
                    }
                }
            } else {
                if (getIntent().getExtras() != null) {
                    String mode = getIntent().getStringExtra("FROM");
                    if (mode != null && mode.equalsIgnoreCase("videoList")) {
                        isPrivateList = false;
                        currentIndex = getIntent().getIntExtra("video_position", 0);
                        videoList = getIntent().getParcelableArrayListExtra("video_list");
                        lastPlayedIndex = currentIndex;
                        return;
                    }
                    if (mode != null && mode.equalsIgnoreCase("popUp")) {
                        isFromPopUp = true;
                        isPrivateList = false;
                        videoList = preferenceStore.getVideoList();
                        currentIndex = getIntent().getIntExtra("video_position_service", 0);
                        return;
                    }
                    if (mode != null && mode.equalsIgnoreCase("main_search")) {
                        isExternalUri = true;
                        isPrivateList = false;
                        videoUrl = getIntent().getStringExtra("video_url_search");
                        return;
                    }
                    if (mode != null && mode.equalsIgnoreCase("private_list")) {
                        isPrivateList = true;
                        currentIndex = getIntent().getIntExtra("video_position_private", 0);
                        videoList = getIntent().getParcelableArrayListExtra("video_list_private");
                        lastPlayedIndex = currentIndex;
                        return;
                    }
                    AppUtils.showMessage(this, getString(R.string.some_error));
                    return;
                }
                isRestore = true;
                // preferenceStore must already exist here, which is why onCreate calls
                // initComponents before readIntentData.
                PlayerPreferences prefs = preferenceStore;
                prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
                currentIndex = prefs.preferences.getInt("video_position", 0);
                videoList = preferenceStore.getVideoList();
                prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
                currentPosition = prefs.preferences.getLong("video_current", 0L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // 2084 is the request code used when opening the overlay-permission screen; an OK
            // result starts the floating player.
            if (requestCode != 2084) {
                super.onActivityResult(requestCode, resultCode, data);
            } else if (resultCode == RESULT_OK) {
                startFloatingService();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The engine is released only later, in onPause, so saveCurrentPosition can still read its
     * position even though super has already begun finishing the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        saveCurrentPosition();
    }

    /**
     * The resume and start buttons each store their choice when the checkbox is ticked and then
     * play. Either startFromBeginning or isResumeRequested, which resumePlayback sets, then keeps
     * onDialogResult from seeking again. The checkbox only updates rememberCheckBoxValue, so it
     * must be ticked before a button is pressed to take effect.
     */
    @Override
    public void onClicked(View view) {
        try {
            if (view.getId() == R.id.tv_res_resume_dialog) {
                if (rememberCheckBoxValue) {
                    preferenceStore.setResumeOption("resume");
                }
                resumePlayback();
            } else if (view.getId() == R.id.tv_start_resume_dialog) {
                if (rememberCheckBoxValue) {
                    preferenceStore.setResumeOption("start");
                }
                startFromBeginning = true;
                seekAndPlay(currentIndex, C.TIME_UNSET);
            } else if (view.getId() == R.id.cb_resume_dialog) {
                CheckBox checkbox = (CheckBox) view;
                if (checkbox.isChecked()) {
                    rememberCheckBoxValue = true;
                } else {
                    rememberCheckBoxValue = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, getString(R.string.some_error));
        }
    }

    /**
     * Order matters: views must be found before listeners and brightness widgets are touched,
     * initComponents must create preferenceStore before restoreBrightness and readIntentData read
     * it, and readIntentData must fill videoList or videoUrl before onStart or onResume calls
     * preparePlayer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.hdmxplayeractivity_player);
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            try {
                adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                try {
                    // If the first ad network fails, onError shows an inflated layout with both
                    // templates hidden and loads from a second network, whose success makes the
                    // large template visible and sets nativeAdLoaded; its failure hides the
                    // template again.
                    nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
                    nativeAd.setAdListener(new NativeAdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {
                            try {
                                // A loaded ad replaces whatever the container held; whether the
                                // container is shown is decided by playVideo, pauseVideo and the
                                // close button.
                                View adView = NativeAdView.render(HDMXPlayerPlayer.this, nativeAd,
                                        NativeAdView.Type.HEIGHT_300);
                                Log.e("Native Ad", "Loaded");
                                adContainer.removeAllViews();
                                adContainer.addView(adView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            try {
                                View adView = LayoutInflater.from(HDMXPlayerPlayer.this)
                                        .inflate(R.layout.am_activity_native_ads_temp, adContainer, false);
                                HDMXTemplateView template = (HDMXTemplateView) adView.findViewById(R.id.my_template_large);
                                ((HDMXTemplateView) adView.findViewById(R.id.my_template_small))
                                        .setVisibility(View.GONE);
                                template.setVisibility(View.GONE);
                                adContainer.removeAllViews();
                                adContainer.addView(adView);

                                // Fall back to the other ad network when this one fails
                                nativeAdBuilder = new AdLoader.Builder(HDMXPlayerPlayer.this,
                                        "YOUR_AD_UNIT_ID");
                                nativeAdBuilder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                    @Override
                                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd adContent) {
                                        nativeAdLoaded = true;
                                        NativeTemplateStyle style = new NativeTemplateStyle();
                                        template.setVisibility(View.VISIBLE);
                                        template.setStyles(style);
                                        template.setNativeAd(adContent);
                                    }
                                });
                                nativeAdBuilder.withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {
                                        nativeAdLoaded = false;
                                        template.setVisibility(View.GONE);
                                    }
                                });
                                nativeAdBuilder.build().loadAd(new AdRequest.Builder().build());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }

                        @Override
                        public void onMediaDownloaded(Ad ad) {
                        }
                    });
                    nativeAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                closeAds = (ImageView) findViewById(R.id.close_ads);
                // Closing hides only the container and this button; the next pause with a loaded
                // ad shows them again.
                closeAds.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adContainer.setVisibility(View.GONE);
                        closeAds.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The system brightness setting, or 0 when it cannot be read, seeds the brightness
                // slider below.
                initialBrightness = Settings.System.getInt(getContentResolver(), "screen_brightness", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                ((AudioManager) getSystemService(AUDIO_SERVICE)).requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
            } catch (Exception e) {
                e.printStackTrace();
            }
            readScreenSize();
            findViews();
            initComponents();
            restoreBrightness();
            try {
                if (isAutoOrientation) {
                    orientationButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                brightnessSlider.setProgress(initialBrightness);
            } catch (Exception e) {
                e.printStackTrace();
            }
            readIntentData();
            setupListeners();
            try {
                SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
                if (sensorManager != null) {
                    sensorManager.registerListener(orientationListener = new OrientationSensorListener(this),
                            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showMessage(this, getString(R.string.some_error));
            }
            // No snapshot yet: these values make the first preparePlayer go through
            // prepareResumePlayback and the history database.
            wasPlaying = true;
            resumeWindowIndex = -1;
            resumePosition = C.TIME_UNSET;
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sensor service holds the listener, and through it this activity, until unregistered
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(orientationListener);
        }
        super.onDestroy();
        // releasePlayer is harmless after onPause or onStop has already released, because it
        // checks for a null engine.
        releasePlayer();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_audio:
                try {
                    try {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // The equalizer gets the session id recorded from the engine; it is added
                        // over the player root and placed on the back stack, so Back removes it
                        // before leaving the activity.
                        AudioEqualizerFragment.Builder equalizerBuilder = AudioEqualizerFragment.newBuilder();
                        AudioEqualizerFragment.themeColor = Color.parseColor("#B71C1C");
                        int sessionId = equalizerBuilder.audioSessionId = audioSessionId;
                        Bundle bundle = new Bundle();
                        bundle.putInt("audio_session_id", sessionId);
                        Fragment equalizerFragment = new AudioEqualizerFragment();
                        equalizerFragment.setArguments(bundle);
                        fragmentTransaction.add(R.id.rl_player_root, equalizerFragment);
                        fragmentTransaction.addToBackStack("equalizer");
                        fragmentTransaction.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showMessage(this, "Some error occurs");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showMessage(this, getString(R.string.some_error));
                }
                return true;
            case R.id.action_others:
                try {
                    // Before Android 6 overlays need no runtime grant and the floating service
                    // starts at once. Otherwise the settings screen opens with request code 2084,
                    // and isOverlayPermissionFlag makes onResume check the grant when the user
                    // comes back.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                        String packageName = getPackageName();
                        startActivityForResult(
                                new Intent(
                                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                        Uri.parse("package:" + packageName)
                                ),
                                2084
                        );
                        isOverlayPermissionFlag = true;
                    } else {
                        startFloatingService();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showMessage(this, getString(R.string.some_error));
                }
                return true;

            case R.id.action_share:
                try {
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("video/*");
                    String packageName = getPackageName();
                    // The shared file is the current window's path, exposed through FileProvider
                    // with the package name as authority, so a provider must be declared for that
                    // authority; otherwise getUriForFile throws and the error message is shown.
                    File file = new File(videoList.get(exoPlayer.getCurrentWindowIndex()).path);
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, packageName, file));
                    startActivity(share);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showMessage(this, getString(R.string.some_error));
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The engine is released on every pause; releasePlayer keeps the window, position and play
     * state for the next preparePlayer.
     */
    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * On API 23 and lower the engine is built here; on newer versions onStart builds it, and this
     * only rebuilds it when onPause released it without an onStop in between. The overlay flag is
     * cleared before it is checked, so the return from the settings screen is handled once.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onResume() {
        if (Util.SDK_INT <= 23 || exoPlayer == null) {
            preparePlayer();
        }
        if (isOverlayPermissionFlag) {
            isOverlayPermissionFlag = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                startFloatingService();
            } else {
                Toast.makeText(this, "not granted", Toast.LENGTH_SHORT).show();
            }
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On newer API levels the engine is built here, when the activity becomes visible, and
        // released in onStop.
        if (Util.SDK_INT > 23) {
            preparePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    /**
     * DOWN records the press, MOVE may start a brightness or volume drag, and UP hides the
     * overlays and then decides between a tap and a horizontal seek. It always returns true, so
     * the view keeps sending the rest of each gesture. isLocked only stops taps from showing the
     * controls; drags and seeks still work while locked.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            float previousX = event.getX();
            float currentY = event.getY();

            int me = event.getAction();

            switch (me) {

                case MotionEvent.ACTION_DOWN:

                    lastTouchTime = Calendar.getInstance().getTimeInMillis();
                    touchStartX = event.getX();
                    touchStartY = event.getY();
                    touchDownX = previousX;
                    touchDownY = currentY;
                    volumeChanging = false;
                    brightnessChanging = false;

                    // Right half of the screen controls volume, left half brightness
                    if (event.getX() > screenSizeWidth / 2) {
                        brightnessSide = false;
                        volumeSide = true;
                    } else {
                        brightnessSide = true;
                        volumeSide = false;
                    }

                    break;

                case MotionEvent.ACTION_UP:

                    lastTouchX = event.getX();
                    lastTouchY = event.getY();

                    // X is the start minus the end, so a positive X means the finger moved left
                    // and a negative one means it moved right.
                    float X = touchStartX - lastTouchX;
                    float Y = touchStartY - lastTouchY;
                    long A = Calendar.getInstance().getTimeInMillis() - lastTouchTime;

                    brightContainer.setVisibility(View.GONE);
                    brightCenterValue.setVisibility(View.GONE);
                    volumeContainerCenter.setVisibility(View.GONE);
                    volumeContainer.setVisibility(View.GONE);

                    // A release counts as a tap when horizontal movement is no larger than
                    // vertical and the press lasted under 150 ms; the tap then toggles the
                    // controls. Only within 2 s of the previous tap are pending hide callbacks
                    // removed first. Controls that are shown are hidden again after 4 s by
                    // HideControlsTask.
                    if (Math.abs(X) <= Math.abs(Y)) {
                        if (A < 150L) {
                            if (SystemClock.elapsedRealtime() - lastTapTime < 2000L) {
                                Handler handler = this.hideControlsHandler;
                                if (handler != null) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                                if (areControlsVisible()) {
                                    controlsLayout.setVisibility(View.GONE);
                                    topLayout.setVisibility(View.GONE);
                                    orientationButton.setVisibility(View.GONE);
                                } else if (!isLocked) {
                                    controlsLayout.setVisibility(View.VISIBLE);
                                    topLayout.setVisibility(View.VISIBLE);
                                    if (!isAutoOrientation) {
                                        orientationButton.setVisibility(View.VISIBLE);
                                    }
                                    try {
                                        hideControlsHandler.postDelayed(new HideControlsTask(this), 4000L);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (areControlsVisible()) {
                                controlsLayout.setVisibility(View.GONE);
                                topLayout.setVisibility(View.GONE);
                                orientationButton.setVisibility(View.GONE);
                            } else if (!isLocked) {
                                controlsLayout.setVisibility(View.VISIBLE);
                                topLayout.setVisibility(View.VISIBLE);
                                if (!isAutoOrientation) {
                                    orientationButton.setVisibility(View.VISIBLE);
                                }
                                try {
                                    hideControlsHandler.postDelayed(new HideControlsTask(this), 4000L);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            lastTapTime = SystemClock.elapsedRealtime();
                        }
                    } else if (Math.abs(X) > 160.0F) {
                        // Horizontal swipe seeks by ten seconds
                        if (X > 0.0F) {
                            try {
                                SimpleExoPlayer player = exoPlayer;
                                if (player != null) {
                                    int position = (int) player.getCurrentPosition() - 10000;
                                    // At 5000 ms the target -5000 is negative and no seek happens;
                                    // likewise a forward target past the duration is skipped, so
                                    // short swipes near either end do nothing.
                                    if (position >= 0) {
                                        exoPlayer.seekTo((long) position);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                SimpleExoPlayer player = exoPlayer;
                                if (player != null) {
                                    long position = (int) player.getCurrentPosition() + 10000;
                                    if (position <= exoPlayer.getDuration()) {
                                        exoPlayer.seekTo(position);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    break;

                case MotionEvent.ACTION_MOVE:

                    // Both deltas are rounded up to whole pixels and measured from the press; they
                    // only compare the vertical movement with the horizontal one.
                    deltaX = (long) Math.ceil(event.getX() - touchStartX);
                    deltaY = (long) Math.ceil(event.getY() - touchStartY);
                    float swipeDistance = currentY - touchDownY;
                    float distanceX = Math.abs(previousX - touchDownX);
                    float distanceY = Math.abs(swipeDistance);

                    // A drag mode is chosen at most once per gesture, and only while the finger is
                    // within 80 px of the press on both axes and moving more vertically than
                    // horizontally; a drag that first strays further never changes brightness or
                    // volume.
                    if (!volumeChanging
                            && !brightnessChanging
                            && distanceX <= 80.0F
                            && distanceY <= 80.0F
                            && Math.abs(deltaY) > Math.abs(deltaX)) {
                        if (brightnessSide) {
                            brightnessChanging = true;
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            // A negative window brightness means the window follows the system
                            // setting, so the system value on 0..255 becomes the start; otherwise
                            // the window value is scaled back to 0..255.
                            if (lp.screenBrightness < 0.0F) {
                                try {
                                    origBright = Settings.System.getInt(getContentResolver(),
                                            "screen_brightness");
                                } catch (Settings.SettingNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                origBright = lp.screenBrightness * 255.0F;
                            }
                        } else if (volumeSide) {
                            volumeChanging = true;
                            curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        }
                    }

                    int volPerc = 100;
                    if (brightnessChanging) {
                        swipeDistance = -swipeDistance;
                        // Upward movement is made positive, and a swipe of a third of the screen
                        // height spans the full 255 range. Example: height 1920 and 320 px up give
                        // 320 * 255 * 3 / 1920 = 127; from origBright 100 that is 227 / 255 ≈
                        // 0.89.
                        int scrollY = (int) (swipeDistance * 255.0F * 3.0F / screenHeight);
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        float scrollValue = scrollY;
                        if ((origBright + scrollValue) / 255.0F >= 1.0F) {
                            lp.screenBrightness = 1.0F;
                        } else if ((origBright + scrollValue) / 255.0F <= 0.0F) {
                            lp.screenBrightness = 0.01F;
                        } else {
                            lp.screenBrightness = (origBright + scrollValue) / 255.0F;
                        }

                        PlayerPreferences prefs = preferenceStore;
                        // Stored as "<scrollY>//<origBright>", for example "127//100.0", which is
                        // the form applyBrightness parses; apply() writes in the background
                        // because this runs on every move event.
                        String lastBright = String.valueOf(scrollY) + "//" + origBright;
                        prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
                        prefs.editor = prefs.preferences.edit();
                        prefs.editor.putString("last_bright", lastBright);
                        prefs.editor.apply();

                        brightContainer.setVisibility(View.VISIBLE);
                        brightCenterValue.setVisibility(View.VISIBLE);
                        getWindow().setAttributes(lp);
                        float origBrightPerc = origBright * 100.0F / 255.0F;
                        // The shown percent for the same example is 320 * 3 * 100 / 1920 = 50 plus
                        // 100 * 100 / 255 ≈ 39.2, so 89, and it is kept between 1 and 100.
                        int brightPerc = (int) (swipeDistance * 3.0F * 100.0F / screenHeight + origBrightPerc);
                        if (brightPerc > 100) {
                            brightPerc = 100;
                        } else if (brightPerc < 1) {
                            brightPerc = 1;
                        }
                        brightnessSlider.setProgress(brightPerc);
                        brigtnessPercCenterText.setText(MessageFormat.format(" {0}", Integer.valueOf(brightPerc)));
                    }
                    if (volumeChanging) {
                        volumeContainerCenter.setVisibility(View.VISIBLE);
                        float volumeSwipe = -swipeDistance;
                        int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        // A third of the screen height also spans the full volume range. Example:
                        // maximum 15, start 5, height 1920 and 320 px up give 15 * 320 * 3 / 1920
                        // = 7.5, cut to 7, so the new volume is 12.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                curVolume + (int) (maxVol * volumeSwipe * 3.0F / screenHeight), 0);
                        // curVolume * 100 / maxVol is integer division before the float
                        // conversion, so 5 * 100 / 15 gives 33; with the 50 from the swipe,
                        // swipePerc becomes 83.
                        float curVolPerc = curVolume * 100 / maxVol;
                        int swipePerc = (int) (volumeSwipe * 3.0F * 100.0F / screenHeight + curVolPerc);
                        volumeContainer.setVisibility(View.VISIBLE);
                        // A swipePerc above 100 leaves volPerc at its initial 100, and one below 0
                        // becomes 0.
                        if (swipePerc <= 100) {
                            if (swipePerc < 0) {
                                volPerc = 0;
                            } else {
                                volPerc = swipePerc;
                            }
                        }
                        if (volPerc < 1) {
                            volumeImageIcon.setImageResource(R.drawable.ic_volume_mute);
                            volumePercTextView.setVisibility(View.GONE);
                        } else if (volPerc >= 1) {
                            volumeImageIcon.setImageResource(R.drawable.ic_volume);
                            volumePercTextView.setVisibility(View.VISIBLE);
                        }
                        exoPlayer.setVolume((float) volPerc);
                        volumePercTextView.setText(MessageFormat.format(" {0}", Integer.valueOf(volPerc)));
                        volumeProgressBar.setProgress(volPerc);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }

        return true;
    }

    /**
     * Posts to a new Handler on the calling thread's looper, so the label disappears one second
     * after each mode change; quick presses each schedule their own hide.
     */
    public final void hideScaleText() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tv_player_screenScale.setVisibility(View.GONE);
                }
            }, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs findViews to have run, because every listener is attached to a field it sets.
     */
    public final void setupListeners() {

        try {

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HDMXPlayerPlayer.playVideo(HDMXPlayerPlayer.this);
                }
            });

            prevButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HDMXPlayerPlayer.playPreviousVideo(HDMXPlayerPlayer.this);
                }
            });

            pauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HDMXPlayerPlayer.pauseVideo(HDMXPlayerPlayer.this);
                }
            });

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HDMXPlayerPlayer.playNextVideo(HDMXPlayerPlayer.this);
                }
            });

            fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HDMXPlayerPlayer player = HDMXPlayerPlayer.this;
                    // Presses cycle through 1 FILL, 2 FIXED_HEIGHT with the crop label, 3 ZOOM
                    // with the stretch label, and 4 FIXED_WIDTH, which resets the index to 0, so
                    // the fifth press returns to FILL. The last else, RESIZE_MODE_FIT, is reached
                    // only when scaleModeIndex held a value outside 0 to 3 before the press.
                    int mode = player.scaleModeIndex + 1;
                    player.scaleModeIndex = mode;

                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                if (mode != 4) {
                                    try {
                                        player.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                                        player.tv_player_screenScale.setVisibility(View.VISIBLE);
                                        player.tv_player_screenScale.setText(R.string.scale_FIT);
                                        player.hideScaleText();
                                        player.scaleModeIndex = 0;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        AppUtils.showMessage(player, "Some Error Occurs");
                                    }
                                } else {
                                    try {
                                        player.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                                        player.tv_player_screenScale.setVisibility(View.VISIBLE);
                                        player.tv_player_screenScale.setText(R.string.scale_FIT);
                                        player.hideScaleText();
                                        player.scaleModeIndex = 0;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                try {
                                    player.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                                    // Only the zoom step changes the engine's scaling mode; a null
                                    // engine throws here and the catch absorbs it.
                                    player.exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                                    player.tv_player_screenScale.setVisibility(View.VISIBLE);
                                    player.tv_player_screenScale.setText(R.string.scale_stretch);
                                    player.hideScaleText();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                player.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                                player.tv_player_screenScale.setVisibility(View.VISIBLE);
                                player.tv_player_screenScale.setText(R.string.scale_crop);
                                player.hideScaleText();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            player.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                            player.tv_player_screenScale.setVisibility(View.VISIBLE);
                            player.tv_player_screenScale.setText(R.string.scale_fill);
                            player.hideScaleText();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            orientationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HDMXPlayerPlayer.updateCurrentOrientation(HDMXPlayerPlayer.this);
                    HDMXPlayerPlayer player = HDMXPlayerPlayer.this;
                    player.isOrientationChanged = true;
                    // Each press flips portrait and landscape; any other value is left unchanged.
                    int orientation = player.currentOrientation;
                    if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                            return;
                        }
                        player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        return;
                    }
                    player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            });

            // setMax uses the duration in ms and progressUpdater sets progress in ms, so a user
            // drag maps straight to a seek in ms; updates made by code arrive with fromUser false
            // and are ignored.
            progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        if (exoPlayer != null) {
                            exoPlayer.seekTo(progress);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

            });

            playerView.setOnTouchListener(this);

            // isLocked stops taps in onTouch from showing the controls again; only the unlock
            // button brings them back.
            lockButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unlockButton.setVisibility(View.VISIBLE);
                    isLocked = true;
                    topLayout.setVisibility(View.GONE);
                    controlsLayout.setVisibility(View.GONE);
                    lockButton.setImageResource(R.drawable.ic_lock);
                    orientationButton.setVisibility(View.GONE);
                }
            });

            unlockButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unlockButton.setVisibility(View.GONE);
                    isLocked = false;
                    topLayout.setVisibility(View.VISIBLE);
                    controlsLayout.setVisibility(View.VISIBLE);
                    orientationButton.setVisibility(View.VISIBLE);
                }
            });

            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isMenuVisible = true;
                    PopupMenu popup = new PopupMenu(new ContextThemeWrapper(
                            HDMXPlayerPlayer.this,
                            R.style.PopupMenu
                    ), v);
                    // Clicks in the popup arrive at onMenuItemClick on this activity.
                    popup.setOnMenuItemClickListener(HDMXPlayerPlayer.this);
                    popup.getMenuInflater().inflate(R.menu.hdmxplayermenu, popup.getMenu());
                    popup.show();
                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HDMXPlayerPlayer.this.onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * videoList starts empty, so unless readIntentData replaces it, or preparePlayer appends an
     * external URL, there is nothing to play. The two handlers are created on the main thread and
     * post to it.
     */
    public final void initComponents() {

        try {

            preferenceStore = new PlayerPreferences(this);
            videoList = new ArrayList<>();
            playlistManager = new DurationDatabase(this);
            playlistItems = new ArrayList<>();

            progressHandler = new Handler();
            hideControlsHandler = new Handler();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new engine on every call, from either a single external URL or the list. Each
     * branch first creates the track selector and data source factory, and ends in
     * setupPlayerListeners so that the new engine has its listeners.
     */
    public final void preparePlayer() {

        try {

            if (isExternalUri) {

                createPlayerSources();
                Assertions.checkState(true);
                Assertions.checkState(true);

                C.msToUs(15000);
                C.msToUs(50000);
                C.msToUs(2500);
                C.msToUs(5000);
                C.msToUs(0);

                if (videoUrl != null) {
                    String url = videoUrl;
                    // Apart from the URL, this probe is set up like the one in the list branch;
                    // any failure is swallowed and playback goes ahead through ExoPlayer.
                    MediaPlayer mediaPlayer = sizeProbe = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(url);
                        mediaPlayer.prepare();
                        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
                    } catch (Exception ex) {
                    }

                    MediaSource mediaSource = buildMediaSource(Uri.parse(videoUrl));
                    SimpleExoPlayer player = exoPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
                    playerView.setPlayer(player);

                    VideoItem playListItem = new VideoItem();
                    playListItem.name = videoUrl;
                    playListItem.path = videoUrl;

                    // The URL is appended to videoList and stored, so code that indexes videoList,
                    // such as startFloatingService and sharing, finds an entry for it.
                    videoList.add(playListItem);
                    preferenceStore.saveVideoList(videoList);

                    // resetPosition true starts at the default position; prepareResumePlayback
                    // then seeks to the chosen start.
                    exoPlayer.prepare(mediaSource, true, false);
                    prepareResumePlayback();
                    setupPlayerListeners();
                }

            } else if (videoList != null && !videoList.isEmpty()) {

                // Filtering happens before the array is sized, so each index of mediaSources
                // matches the filtered list.
                removeUnplayableItems();
                createPlayerSources();
                Assertions.checkState(true);
                Assertions.checkState(true);

                C.msToUs(15000);
                C.msToUs(50000);
                C.msToUs(2500);
                C.msToUs(5000);
                C.msToUs(0);

                int size = videoList.size();
                MediaSource[] mediaSources = new MediaSource[size];
                preferenceStore.saveVideoList(videoList);

                // The probe reads the item at currentIndex, the one playback is about to start on.
                String fileName = videoList.get(this.currentIndex).path;
                MediaPlayer mediaPlayer = sizeProbe = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(fileName);
                    mediaPlayer.prepare();
                    mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
                } catch (Exception ex) {
                }

                for (int i = 0; i < videoList.size(); i++) {
                    mediaSources[i] = buildMediaSource(Uri.parse(videoList.get(i).path));
                }

                MediaSource mediaSource;
                // A single item is played directly; several are joined so the engine can move
                // between windows, which makes next and previous seeks to window indexes.
                if (size == 1) {
                    mediaSource = mediaSources[0];
                } else {
                    mediaSource = new ConcatenatingMediaSource(mediaSources);
                }
                SimpleExoPlayer player = exoPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
                playerView.setPlayer(player);

                // A snapshot from releasePlayer wins over the history database: the window,
                // position and play state come back directly and no resume dialog appears. The
                // seek before prepare records the target, which the engine applies once the source
                // is ready.
                if (resumeWindowIndex != -1) {
                    exoPlayer.seekTo(resumeWindowIndex, resumePosition);
                    exoPlayer.prepare(mediaSource, false, false);
                    exoPlayer.setPlayWhenReady(wasPlaying);
                    setupPlayerListeners();
                    return;
                }

                // resetPosition false keeps any seek; prepareResumePlayback runs before
                // setupPlayerListeners clears isPrivateList, so showResumeDialog still sees the
                // private-list flag.
                exoPlayer.prepare(mediaSource, false, false);
                prepareResumePlayback();
                setupPlayerListeners();
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }

    }

    /**
     * Must run before buildMediaSource, which reads dataSourceFactory, and before the engine is
     * built with trackSelector; preparePlayer calls it first in both branches.
     */
    public final void createPlayerSources() {
        trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
        dataSourceFactory = new DefaultDataSourceFactory(
                this,
                Util.getUserAgent(this, "MediaPlayerApp"),
                new DefaultBandwidthMeter());
    }

    /**
     * Sets the title from the playing file name and then attaches a player listener and an
     * analytics listener to the current engine.
     */
    public final void setupPlayerListeners() {

        try {

            if (exoPlayer != null) {

                if (isExternalUri) {

                    // The title is the text before the last dot; a name without a dot leaves the
                    // title unchanged.
                    String externalFileName = new File(videoUrl).getName();
                    int pos = externalFileName.lastIndexOf('.');
                    if (pos != -1) {
                        String videoTitle = externalFileName.substring(0, pos);
                        titleText.setText(videoTitle);
                    }

                } else if (isPrivateList) {

                    // Cleared after first use, so later calls treat the list as ordinary and keep
                    // the first character of the name.
                    isPrivateList = false;
                    String mediaTitle = new File(videoList.get(exoPlayer.getCurrentWindowIndex())
                            .name).getName().substring(1);
                    int pos = mediaTitle.lastIndexOf('.');
                    if (pos != -1) {
                        String videoName = mediaTitle.substring(0, pos);
                        titleText.setText(videoName);
                    }

                } else {

                    String localVideoFileName = new File(videoList.get(exoPlayer.getCurrentWindowIndex())
                            .name).getName();
                    int pos = localVideoFileName.lastIndexOf('.');
                    if (pos != -1) {
                        String videoName = localVideoFileName.substring(0, pos);
                        titleText.setText(videoName);
                    }

                }

                Player.EventListener playerEventListener = new Player.EventListener() {
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        // Every state change stores the engine's window as "video_position", which
                        // readIntentData reads back on a launch without extras, together with the
                        // item's name.
                        lastPlayedIndex = exoPlayer.getCurrentWindowIndex();
                        PlayerPreferences prefs = preferenceStore;
                        int index = lastPlayedIndex;
                        prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
                        prefs.editor = prefs.preferences.edit();
                        prefs.editor.putInt("video_position", index);
                        prefs.editor.commit();
                        if (isExternalUri) {
                            preferenceStore.setLastVideoPath(videoUrl);
                        } else {
                            ArrayList<VideoItem> list = videoList;
                            if (list != null && !list.isEmpty()) {
                                preferenceStore.setLastVideoPath(videoList.get(lastPlayedIndex).name);
                            }
                        }
                        // When ready, the spinner is hidden, the seek bar range is set to
                        // the duration in ms, and the progress loop starts. The end state
                        // closes the activity. Other states only update the stored index and path.
                        if (playbackState != Player.STATE_READY) {
                            if (playbackState != Player.STATE_ENDED) {
                                return;
                            }
                            finish();
                            loadingProgressBar.setVisibility(View.GONE);
                            return;
                        }
                        loadingProgressBar.setVisibility(View.GONE);
                        progressSeekBar.setMax((int) exoPlayer.getDuration());
                        progressSeekBar.postDelayed(progressUpdater, 1000L);
                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {
                        int index = exoPlayer.getCurrentWindowIndex();
                        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                            // The engine moved to the next item by itself: next, previous and the
                            // history save must start from the item now playing.
                            currentIndex = index;
                            lastPlayedIndex = index;
                        }
                        // On an automatic move to the next window, lastDiscontinuityIndex
                        // ensures each new window is handled once. When "next_auto_setting" is
                        // false, reaching the next item closes the player instead of continuing.
                        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION && index != lastDiscontinuityIndex) {
                            PlayerPreferences prefs = preferenceStore;
                            prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
                            if (!prefs.preferences.getBoolean("next_auto_setting", true)) {
                                finish();
                            }
                            lastDiscontinuityIndex = index;
                        }
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        // After a playback error the saved resume state is reset to its initial
                        // values. The next prepare then starts fresh
                        // rather than seeking back into the failing item.
                        HDMXPlayerPlayer activity = HDMXPlayerPlayer.this;
                        activity.wasPlaying = true;
                        activity.resumeWindowIndex = -1;
                        activity.resumePosition = C.TIME_UNSET;
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Can't play this video");
                        builder.setPositiveButton(R.string.ok, new ErrorDialogListener(activity));
                        activity.errorDialog = builder.create();
                        activity.errorDialog.setCancelable(false);
                        activity.errorDialog.show();
                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                    }

                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {
                    }

                    @Override
                    public void onSeekProcessed() {
                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {
                    }
                };
                // Each prepare creates a new engine, so listeners do not pile up across
                // releases.
                exoPlayer.addListener(playerEventListener);

                // Only the session-id callback does anything: it keeps audioSessionId current for
                // the equalizer menu. All other overrides are empty.
                AnalyticsListener videoAnalyticsListener = new AnalyticsListener() {
                    @Override
                    public void onAudioSessionIdChanged(AnalyticsListener.EventTime info, int sessionId) {
                        audioSessionId = sessionId;
                    }

                    public void onMediaPeriodCreated(AnalyticsListener.EventTime info) {
                    }

                    @Override
                    public void onVolumeChanged(AnalyticsListener.EventTime info, float volume) {
                        AnalyticsListener.super.onVolumeChanged(info, volume);
                    }

                    @Override
                    public void onTimelineChanged(AnalyticsListener.EventTime info, int reason) {
                    }

                    @Override
                    public void onSurfaceSizeChanged(AnalyticsListener.EventTime info, int width, int height) {
                        AnalyticsListener.super.onSurfaceSizeChanged(info, width, height);
                    }

                    @Override
                    public void onVideoSizeChanged(AnalyticsListener.EventTime info, int width, int height,
                                                   int rotation, float ratio) {
                    }

                    @Override
                    public void onDroppedVideoFrames(AnalyticsListener.EventTime info, int count, long elapsed) {
                    }

                    @Override
                    public void onBandwidthEstimate(AnalyticsListener.EventTime info, int loadTime,
                                                    long bytes, long bitrate) {
                    }

                    @Override
                    public void onDecoderInitialized(AnalyticsListener.EventTime info, int trackType,
                                                     String decoderName, long duration) {
                    }

                    @Override
                    public void onDecoderInputFormatChanged(AnalyticsListener.EventTime info, int trackType,
                                                            Format format) {
                    }

                    @Override
                    public void onDecoderEnabled(AnalyticsListener.EventTime info, int trackType,
                                                 DecoderCounters stats) {
                    }

                    public void onRenderedFirstFrame(AnalyticsListener.EventTime info, Surface surface) {
                    }

                    @Override
                    public void onTracksChanged(AnalyticsListener.EventTime info, TrackGroupArray trackGroups,
                                                TrackSelectionArray trackSelections) {
                    }

                    @Override
                    public void onPlayerError(AnalyticsListener.EventTime info, ExoPlaybackException error) {
                    }

                    @Override
                    public void onMetadata(AnalyticsListener.EventTime info, Metadata metadata) {
                    }

                    @Override
                    public void onLoadStarted(AnalyticsListener.EventTime info, LoadEventInfo loadInfo,
                                              MediaLoadData mediaData) {
                    }

                    @Override
                    public void onLoadError(AnalyticsListener.EventTime info, LoadEventInfo loadInfo,
                                            MediaLoadData mediaData, IOException error, boolean wasCanceled) {
                    }

                    @Override
                    public void onDownstreamFormatChanged(AnalyticsListener.EventTime info,
                                                          MediaLoadData mediaData) {
                    }

                    @Override
                    public void onPlaybackParametersChanged(AnalyticsListener.EventTime info,
                                                            PlaybackParameters parameters) {
                    }

                    @Override
                    public void onLoadingChanged(AnalyticsListener.EventTime info, boolean isLoading) {
                    }

                    @Override
                    public void onPlayerStateChanged(AnalyticsListener.EventTime info, boolean playWhenReady,
                                                     int playbackState) {
                    }

                    public void onMediaPeriodReleased(AnalyticsListener.EventTime info) {
                    }

                    @Override
                    public void onPositionDiscontinuity(AnalyticsListener.EventTime info, int reason) {
                    }

                    @Override
                    public void onAudioUnderrun(AnalyticsListener.EventTime info, int bufferSize,
                                                long bufferSizeMs, long elapsedSinceLastFeedMs) {
                    }

                    @Override
                    public void onDecoderDisabled(AnalyticsListener.EventTime info, int trackType,
                                                  DecoderCounters stats) {
                    }

                    @Override
                    public void onLoadCompleted(AnalyticsListener.EventTime info, LoadEventInfo loadInfo,
                                                MediaLoadData mediaData) {
                    }

                    @Override
                    public void onShuffleModeChanged(AnalyticsListener.EventTime info, boolean enabled) {
                    }

                    public void onReadingStarted(AnalyticsListener.EventTime info) {
                    }

                    @Override
                    public void onRepeatModeChanged(AnalyticsListener.EventTime info, int repeatMode) {
                    }

                    @Override
                    public void onLoadCanceled(AnalyticsListener.EventTime info, LoadEventInfo loadInfo,
                                               MediaLoadData mediaData) {
                    }

                    @Override
                    public void onSeekProcessed(AnalyticsListener.EventTime info) {
                    }

                    @Override
                    public void onDrmKeysLoaded(AnalyticsListener.EventTime info) {
                    }

                    @Override
                    public void onDrmKeysRestored(AnalyticsListener.EventTime info) {
                    }
                };
                exoPlayer.addAnalyticsListener(videoAnalyticsListener);
                // 2.14 gives the player its session id when it is built, before any listener hears it
                audioSessionId = exoPlayer.getAudioSessionId();
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, getString(R.string.some_error));
        }

    }

    /**
     * Every id must exist in the player layout; a missing one leaves its field null, and later
     * uses fail with a NullPointerException.
     */
    @SuppressLint("WrongConstant")
    public final void findViews() {
        playerView = (PlayerView) findViewById(R.id.exo_player_view);
        nextButton = (ImageButton) findViewById(R.id.imb_next);
        pauseButton = (ImageButton) findViewById(R.id.imb_pause);
        playButton = (ImageButton) findViewById(R.id.imb_play);
        prevButton = (ImageButton) findViewById(R.id.imb_prev);
        fullscreenButton = (ImageButton) findViewById(R.id.imb_full);
        durationText = (TextView) findViewById(R.id.tv_exo_duration);
        positionText = (TextView) findViewById(R.id.tv_exo_position);
        progressSeekBar = (SeekBar) findViewById(R.id.exo_progress_seek);
        orientationButton = (ImageButton) findViewById(R.id.imb_orientation);
        controlsLayout = (LinearLayout) findViewById(R.id.lv_player_control);
        brightContainer = (LinearLayout) findViewById(R.id.brightness_slider_container);
        brightnessSlider = (ProgressBar) findViewById(R.id.brightness_slider);
        brightCenterValue = (LinearLayout) findViewById(R.id.brightness_center_text);
        brigtnessPercCenterText = (TextView) findViewById(R.id.brigtness_perc_center_text);
        lockButton = (ImageButton) findViewById(R.id.btn_lock);
        unlockButton = (ImageButton) findViewById(R.id.btn_unlock);
        topLayout = (LinearLayout) findViewById(R.id.lv_top);
        titleText = (TextView) findViewById(R.id.tv_title);
        volumeContainer = (LinearLayout) findViewById(R.id.lv_volume_container);
        volumeProgressBar = (ProgressBar) findViewById(R.id.pb_volume);
        volumeImageIcon = (ImageView) findViewById(R.id.img_volumeCenter);
        // The audio manager is fetched here as well, because onTouch needs it for volume drags.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        volumeContainerCenter = (LinearLayout) findViewById(R.id.lv_containerCenter_volume);
        volumePercTextView = (TextView) findViewById(R.id.tv_vol_centerText);
        moreButton = (ImageView) findViewById(R.id.img_more_player);
        backButton = (ImageView) findViewById(R.id.img_player_back);
        loadingProgressBar = (ProgressBar) findViewById(R.id.pr_player);
        tv_player_screenScale = (TextView) findViewById(R.id.tv_player_screenScale);
        playerRootLayout = (RelativeLayout) findViewById(R.id.rl_player_root);
    }

    /**
     * Passes the current item's name, its position in ms under "video_duration" and the window
     * index to the floating service, then finishes; onPause and onStop then release this
     * activity's engine.
     */
    public final void startFloatingService() {
        try {
            Intent floatingIntent = new Intent(this, HDMXPlayerFloatingService.class);
            floatingIntent.putExtra("video_url", videoList.get(exoPlayer.getCurrentWindowIndex()).name);
            floatingIntent.putExtra("video_duration", exoPlayer.getCurrentPosition());
            floatingIntent.putExtra("v_position", exoPlayer.getCurrentWindowIndex());
            startService(floatingIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, getString(R.string.some_error));
        }
    }

    /**
     * Called from onPause, onStop and onDestroy; the null check lets repeated calls skip the
     * engine part. The saved window, position and play state let the next preparePlayer continue
     * where this one stopped.
     */
    public final void releasePlayer() {
        SimpleExoPlayer player = exoPlayer;
        if (player != null) {
            wasPlaying = player.getPlayWhenReady();
            resumeWindowIndex = exoPlayer.getCurrentWindowIndex();
            Timeline timeline = exoPlayer.getCurrentTimeline();
            // Keep the position only when the current window can be seeked
            resumePosition = !timeline.isEmpty()
                    && timeline.getWindow(exoPlayer.getCurrentWindowIndex(), new Timeline.Window()).isSeekable
                    ? Math.max(0L, exoPlayer.getCurrentPosition())
                    : C.TIME_UNSET;
            // Math.max above keeps a negative engine position from being saved; after release the
            // field is nulled so the next prepare builds a fresh engine.
            exoPlayer.release();
            exoPlayer = null;
        }
        // The size callback has arrived by now; the probe would otherwise keep its decoder
        if (sizeProbe != null) {
            sizeProbe.release();
            sizeProbe = null;
        }
    }

    /**
     * Drops items whose type is 2 or 3, but only when the list starts with more than one item, so
     * a lone item is kept whatever its type. Stepping h back after a removal re-checks the element
     * that moved into slot h: types [2, 3, 1] lose both leading items and leave [1].
     */
    public final void removeUnplayableItems() {
        try {
            if (videoList != null && videoList.size() > 1) {
                for (int h = 0; h < videoList.size(); h++) {
                    if (videoList.get(h).type == 2) {
                        videoList.remove(h);
                        h--;
                    } else if (videoList.get(h).type == 3) {
                        videoList.remove(h);
                        h--;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Some error occurs remove", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the resume position from the first flag that matches: a restore launch uses the stored
     * "video_current", a track change, a floating-player return or an external video uses the
     * history database, and otherwise the list item's own resumePosition is used. One-shot flags
     * are cleared as they are used.
     */
    public final void resumePlayback() {
        try {
            isResumeRequested = true;
            if (isRestore) {
                isRestore = false;
                int index = this.currentIndex;
                PlayerPreferences prefs = preferenceStore;
                prefs.preferences = PreferenceManager.getDefaultSharedPreferences(prefs.context);
                seekAndPlay(index, prefs.preferences.getLong("video_current", 0L));
            } else if (isChangingTrack) {
                isChangingTrack = false;
                seekAndPlay(this.currentIndex, getSavedPosition());
            } else if (isFromPopUp) {
                isFromPopUp = false;
                seekAndPlay(this.currentIndex, getSavedPosition());
            } else if (isExternalUri) {
                seekAndPlay(this.currentIndex, getSavedPosition());
            } else if (videoList != null && !videoList.isEmpty()) {
                // The list item's own resumePosition, as it arrived with the intent or stored
                // list.
                seekAndPlay(this.currentIndex, videoList.get(this.currentIndex).resumePosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, getString(R.string.some_error));
        }
    }

    /**
     * The buttons swap even when there is no engine; a paused engine is started, and the ad
     * container is hidden whenever playback resumes.
     */
    public static void playVideo(HDMXPlayerPlayer player) {
        try {
            player.pauseButton.setVisibility(View.VISIBLE);
            player.playButton.setVisibility(View.GONE);
            SimpleExoPlayer engine = player.exoPlayer;
            if (engine != null && !engine.getPlayWhenReady()) {
                player.exoPlayer.setPlayWhenReady(true);
            }
            try {
                player.adContainer.setVisibility(View.GONE);
                player.closeAds.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the buttons, pauses a playing engine and clears anything queued on progressHandler,
     * then shows an ad container if either network has an ad ready.
     */
    public static void pauseVideo(HDMXPlayerPlayer player) {
        try {
            player.pauseButton.setVisibility(View.GONE);
            player.playButton.setVisibility(View.VISIBLE);
            SimpleExoPlayer engine = player.exoPlayer;
            if (engine != null && engine.getPlayWhenReady()) {
                player.exoPlayer.setPlayWhenReady(false);
                Handler handler = player.progressHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
            try {
                // Show an ad while paused, whichever network delivered one
                if (player.nativeAd != null && !player.nativeAd.isAdInvalidated() && player.nativeAd.isAdLoaded()) {
                    try {
                        player.adContainer.setVisibility(View.VISIBLE);
                        player.closeAds.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // The second network applies only when its builder exists, which happens after the
                // first network fails, and its ad has actually arrived.
                if (player.nativeAdBuilder == null) {
                    return;
                }
                if (!player.nativeAdLoaded) {
                    return;
                }
                try {
                    player.adContainer.setVisibility(View.VISIBLE);
                    player.closeAds.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of playNextVideo; at index 0 nothing happens, and otherwise the engine moves paused
     * to the start of the previous window before the resume choice.
     */
    public static void playPreviousVideo(HDMXPlayerPlayer player) {
        try {
            if (player.exoPlayer != null && player.currentIndex > 0) {
                player.saveCurrentPosition();
                player.isChangingTrack = true;
                player.exoPlayer.seekTo(player.currentIndex - 1, C.TIME_UNSET);
                player.exoPlayer.setPlayWhenReady(false);
                player.currentIndex--;
                player.prepareResumePlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps one URI in a progressive source with the default extractors, checking whether to keep
     * loading every 1048576 bytes (1 MiB); dataSourceFactory must already be set by
     * createPlayerSources.
     */
    public final MediaSource buildMediaSource(Uri uri) {
        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        Assertions.checkArgument(true);
        return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Hours appear only from one hour up, minutes are not padded and seconds are. Examples: 65000
     * ms gives "1:05", and 3725000 ms gives 1 hour, a remainder of 125000, 2 minutes and 5
     * seconds, so "1:2:05".
     */
    public String formatTime(long millis) {
        int hours = (int) (millis / 3600000L);
        long remainder = millis % 3600000L;
        int minutes = (int) remainder / 60000;
        int seconds = (int) (remainder % 60000L / 1000L);
        return (hours > 0 ? hours + ":" : "") + minutes + ":" + (seconds < 10 ? "0" + seconds : "" + seconds);
    }

    /**
     * Shows the root layout that prepareResumePlayback hid; exoPlayer must not be null, and the
     * callers' catch blocks absorb the exception if it is.
     */
    public final void seekAndPlay(int index, long position) {
        exoPlayer.seekTo(index, position);
        exoPlayer.setPlayWhenReady(true);
        playerRootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs when the resume dialog closes. If neither button started playback, it plays anyway: a
     * restore launch seeks to the stored currentPosition, anything else starts the current item
     * from its default position.
     */
    @Override
    public void onDialogResult(String s) {
        try {
            if (!isResumeRequested && !startFromBeginning) {
                if (isRestore) {
                    isRestore = false;
                    if (exoPlayer != null) {
                        exoPlayer.seekTo(currentIndex, currentPosition);
                        exoPlayer.setPlayWhenReady(true);
                        playerRootLayout.setVisibility(View.VISIBLE);
                    }
                } else if (exoPlayer != null) {
                    exoPlayer.seekTo(currentIndex, C.TIME_UNSET);
                    exoPlayer.setPlayWhenReady(true);
                    playerRootLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(this, "Some Error Occurs");
        }
    }
}
