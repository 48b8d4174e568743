/*
 * Plays a video in a small draggable overlay window that floats over other apps, and saves how far
 * the video was watched. onCreate builds the overlay and its drag and tap handling, and
 * onStartCommand then reads the video from the intent, binds the views, builds an ExoPlayer and
 * hands the service itself to the button and seek bar listener classes. Those listeners share the
 * public fields as their state, so the fields must be set by onStartCommand before any of them
 * fire. attachPlayerListeners and progressUpdater keep the seek bar in step with playback, and
 * onDestroy takes the overlay down and releases the player.
 */
package com.rennodor.hdplayer.classes;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.rennodor.hdplayer.R;

import java.io.File;
import java.util.Calendar;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import unnamed.CloseClickListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Util;
import unnamed.VolumeSeekBarListener;
import unnamed.FloatingGlobalLayoutListener;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Assertions;
import unnamed.PlayClickListener;
import com.google.android.exoplayer2.Timeline;
import unnamed.ScreenSizeClickListener;
import unnamed.FullscreenClickListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import unnamed.BackToActivityClickListener;
import unnamed.PauseClickListener;
import unnamed.AppUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;
import unnamed.WakeLockManager;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import unnamed.DurationDatabase;
import unnamed.VideoItem;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.C;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class HDMXPlayerFloatingService extends Service {
    public View floatingView;
    public WindowManager windowManager;
    /**
     * Shared by the overlay creation and the drag handler, which edits x and y in place and pushes
     * them back through updateViewLayout.
     */
    public WindowManager.LayoutParams layoutParams;
    public String videoUrl;
    public TextView nameText;
    public SeekBar progressBar;
    public int viewWidth;
    public ImageView playButton, screenSizeButton, fullscreenButton, backButton, pauseButton, closeButton;
    public FrameLayout floatingFrame;
    public RelativeLayout controlLayout, rootContainer;
    public PlayerView playerView;
    public SimpleExoPlayer player;
    /**
     * Wall clock time in milliseconds of the last finger down, compared on release to tell a tap
     * from a drag.
     */
    public long lastTapTime;
    public TrackSelector trackSelector;
    public DataSource.Factory dataSourceFactory;
    public SeekBar volumeBar;
    public LinearLayout volumeLayout;
    public AudioManager audioManager;
    public int savedVolume;
    /**
     * Start position in milliseconds from the "video_duration" extra, applied with seekTo once the
     * player is prepared.
     */
    public long resumePosition;
    public int videoIndex;
    public WakeLockManager wakeLockManager;
    /**
     * Gates whether a tap also shows or hides volumeLayout along with the controls.
     */
    public boolean showVolumeControls;
    /**
     * Last watched percentage, written by updatePlaybackPercent before it is saved to the history.
     */
    public int progressPercent;
    public DurationDatabase playbackHistory;

    /**
     * Returning null means clients cannot bind, so the service only runs through start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            playbackHistory = new DurationDatabase(getApplicationContext());

            wakeLockManager = new WakeLockManager(getApplicationContext());

            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            try {
                DisplayMetrics metrics = new DisplayMetrics();
                // This local windowManager lives only inside the inner try, so the assignment
                // further down sets the field that the drag handler and onDestroy use.
                WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                }

            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showMessage(getApplicationContext(), "Some Error Occurs");

            }
            wakeLockManager.setEnabled(true);
            floatingView = LayoutInflater.from(HDMXPlayerFloatingService.this).inflate(R.layout.floating_service_layout, null);

            // Before Android O an overlay uses TYPE_PHONE; from O onward only
            // TYPE_APPLICATION_OVERLAY is accepted. FLAG_NOT_FOCUSABLE leaves key input to the app
            // underneath.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                layoutParams = new WindowManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            } else {
                layoutParams = new WindowManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            }
            // With TOP|LEFT gravity, x and y are pixel offsets from the top left corner, so the
            // window first appears at the left edge, 100 px down.
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.x = 0;
            layoutParams.y = 100;

            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

            if (windowManager != null) {
                windowManager.addView(floatingView, layoutParams);
            }

            // Drags the whole overlay and treats a quick touch as a tap that toggles the controls.
            floatingView.findViewById(R.id.root_container).setOnTouchListener(new View.OnTouchListener() {
                private int startX, startY;
                private float downX, downY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        // Returning true on down is what makes Android deliver the later move and
                        // up events to this listener.
                        case MotionEvent.ACTION_DOWN:
                            lastTapTime = Calendar.getInstance().getTimeInMillis();

                            startX = layoutParams.x;
                            startY = layoutParams.y;

                            // Raw coordinates are relative to the screen, so they stay steady
                            // while the window moves under the finger.
                            downX = event.getRawX();
                            downY = event.getRawY();
                            return true;

                        case MotionEvent.ACTION_MOVE:
                            // The window moves by the finger's total offset from where it went
                            // down. For example, a start of (0, 100) and a finger going from (200,
                            // 300) to (260, 340) puts the window at (60, 140).
                            int dx = (int) (event.getRawX() - downX);
                            int dy = (int) (event.getRawY() - downY);

                            layoutParams.x = startX + dx;
                            layoutParams.y = startY + dy;
                            windowManager.updateViewLayout(floatingView, layoutParams);
                            return true;

                        case MotionEvent.ACTION_UP:
                            // a short tap toggles the controls
                            long releaseTime = Calendar.getInstance().getTimeInMillis();
                            // Only time counts, so a release within 150 ms of the down is taken as
                            // a tap even if the finger moved a little.
                            if ((releaseTime - lastTapTime) < 150) {
                                boolean isVisible;
                                if (controlLayout.getVisibility() != View.GONE && controlLayout.getVisibility() == View.VISIBLE) {
                                    isVisible = true;
                                } else {
                                    isVisible = false;
                                }
                                if (isVisible) {
                                    controlLayout.setVisibility(View.GONE);
                                    if (showVolumeControls) {
                                        volumeLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    controlLayout.setVisibility(View.VISIBLE);
                                    if (showVolumeControls) {
                                        volumeLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            return true;
                    }

                    // Other actions, such as cancel, are not consumed.
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(getApplicationContext(), "Some error occurs");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new global layout listener is added on each start command.
        floatingView.getViewTreeObserver().addOnGlobalLayoutListener(new FloatingGlobalLayoutListener(this));
        viewWidth = floatingView.getMeasuredWidth();

        wakeLockManager.setEnabled(true);

        // Missing extras fall back to 0, and a start intent without extras keeps the previous
        // videoUrl. If videoUrl was never set, new File(null) throws below, the catch shows a
        // message and no player is built.
        if (intent != null && intent.getExtras() != null) {

            videoUrl = intent.getStringExtra("video_url");
            resumePosition = intent.getLongExtra("video_duration", 0);
            videoIndex = intent.getIntExtra("v_position", 0);
        }

        floatingFrame = floatingView.findViewById(R.id.fl_floating);
        playerView = floatingView.findViewById(R.id.exo_popUp_playerView);
        controlLayout = floatingView.findViewById(R.id.rl_control_popUp);
        rootContainer = floatingView.findViewById(R.id.root_container);
        backButton = floatingView.findViewById(R.id.img_backToActivity_popUp);
        screenSizeButton = floatingView.findViewById(R.id.img_screenSize_popUp);
        fullscreenButton = floatingView.findViewById(R.id.img_FullscreenSize_popUp);
        playButton = floatingView.findViewById(R.id.img_play_popUp);
        pauseButton = floatingView.findViewById(R.id.img_pause_popUp);
        closeButton = floatingView.findViewById(R.id.img_close_popUp);
        nameText = floatingView.findViewById(R.id.tv_floating_name);
        progressBar = floatingView.findViewById(R.id.seek_popUp);
        volumeBar = floatingView.findViewById(R.id.seek_volume_popUp);
        volumeLayout = floatingView.findViewById(R.id.ll_volume_seek);

        try {
            // savedVolume is read from the music stream, the one media playback normally uses.
            volumeBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
            if (audioManager != null) {
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            // The bar shows the stream volume as read, 0 included.
            if (audioManager != null) {
                volumeBar.setProgress(savedVolume);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            nameText.setText(new File(videoUrl).getName());

            trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
            dataSourceFactory = new DefaultDataSourceFactory(
                    getApplicationContext(),
                    Util.getUserAgent(getApplicationContext(), "SongShakes"),
                    new DefaultBandwidthMeter()
            );
            Assertions.checkArgument(
                    true);
            Assertions.checkArgument(
                    true);
            C.msToUs(15000);
            C.msToUs(50000);
            C.msToUs(2500);
            C.msToUs(5000);
            C.msToUs(0);
            // The path from the intent is parsed as a Uri for the media source.
            Uri uri = Uri.parse(videoUrl);
            // A start while already playing hands over a new video: the old player is let go first.
            if (player != null) {
                player.release();
            }
            // The player is built with the adaptive track selector created just above.
            player = new SimpleExoPlayer.Builder(HDMXPlayerFloatingService.this).setTrackSelector(trackSelector).build();
            playerView.setPlayer(player);
            DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            Assertions.checkState(true);
            // In this prepare call, true resets the position and false keeps the player state. The
            // seekTo that follows then moves to the saved resume position in milliseconds.
            player.prepare(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(MediaItem.fromUri(uri)
            ), true, false);
            player.seekTo(resumePosition);
            // Playback starts on its own once enough is buffered, and this playWhenReady flag is
            // what keeps progressUpdater rescheduling.
            player.setPlayWhenReady(true);
            // Called after the new player is assigned so that its listeners go on the current
            // instance.
            attachPlayerListeners();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(getApplicationContext(), "some error Occurs");
        }

        // Each listener gets the service and works through its public fields, so these are wired
        // after the views and player are set.
        playButton.setOnClickListener(new PlayClickListener(this));

        screenSizeButton.setOnClickListener(new ScreenSizeClickListener(this));

        fullscreenButton.setOnClickListener(new FullscreenClickListener(this));

        backButton.setOnClickListener(new BackToActivityClickListener(this));

        pauseButton.setOnClickListener(new PauseClickListener(this));

        closeButton.setOnClickListener(new CloseClickListener(this));

        // The overlay starts with only the video showing; the first short tap brings the controls
        // up.
        controlLayout.setVisibility(View.GONE);

        // START_NOT_STICKY tells the system not to recreate the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The wake lock turned on in onCreate and onStartCommand is turned off here.
            wakeLockManager.setEnabled(false);
            if (floatingView != null) windowManager.removeView(floatingView);
            if (player != null) {
                player.release();
                // Nulling the player also ends the progressUpdater loop, which does nothing while
                // player is null.
                player = null;
                trackSelector = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(getApplicationContext(), "Some error Occurs");
        }
    }

    /**
     * Hooks playback events to the floating controls and lets the seek bar drive seeking. Both the
     * seek bar max and its progress are in milliseconds, so a bar position maps straight to a seek
     * position.
     */
    public final void attachPlayerListeners() {
        try {
            if (player != null) {
                Player.EventListener eventListener = new Player.EventListener() {
                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                        // Once tracks are known the video is playing or about to, so the play
                        // button is hidden.
                        playButton.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        switch (playbackState) {
                            case Player.STATE_READY:
                                // The bar's max becomes the duration in milliseconds, cast to int.
                                progressBar.setMax((int) player.getDuration());
                                // Polling starts a second after the player is ready and goes on
                                // through progressUpdater's own rescheduling.
                                progressBar.postDelayed(progressUpdater, 1000);
                                break;

                            case Player.STATE_BUFFERING:
                                break;

                            case Player.STATE_ENDED: // rewind to the start
                                if (player != null) {
                                    // Window 0 at C.TIME_UNSET means that window's default start
                                    // position. playWhenReady stays set, so the video plays again
                                    // from the start.
                                    player.seekTo(0, C.TIME_UNSET);
                                }
                                break;

                            case Player.STATE_IDLE:
                                break;

                            default:
                        }
                    }

                    @Override
                    public void onSeekProcessed() {

                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {

                    }

                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {

                    }
                };
                player.addListener(eventListener);
            }

            progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The fromUser check keeps progressUpdater's own setProgress calls from
                    // turning into seeks.
                    if (fromUser && player != null) {
                        player.seekTo(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(getApplicationContext(), "some error Occurs");
        }

    }

    /**
     * Posting through progressBar runs each update on the main thread, where the views may be
     * touched.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                if (player != null) {
                    // The loop keeps rescheduling only while playWhenReady is set and stops
                    // otherwise. It is restarted by the next ready state.
                    if (progressBar != null && player.getPlayWhenReady()) {
                        // getCurrentPosition is in milliseconds, the same unit as the bar's max
                        // set on the ready state.
                        progressBar.setProgress((int) player.getCurrentPosition());
                    }
                    if (player.getPlayWhenReady()) {
                        progressBar.postDelayed(progressUpdater, 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showMessage(getApplicationContext(), "Some Error Occurs");
            }
        }
    };

    /**
     * Saves the current position and percent watched into the history, updating the entry whose
     * path is videoUrl or inserting a new one.
     */
    public static void updatePlaybackPercent(HDMXPlayerFloatingService floatingService) {
        // Any failure, including a null player, ends up in the catch, and no history row is
        // written.
        try {
            // Seconds are truncated before dividing, for example 90500 ms of 181000 ms gives
            // 90/181, about 49.7, stored as 49. A duration under one second gives 0 seconds and a
            // division by zero in double arithmetic, which yields NaN or Infinity, and the cast
            // turns that into 0 or Integer.MAX_VALUE.
            double playbackProgress = (int) (floatingService.player.getCurrentPosition() / 1000);
            double playbackDuration = (int) (floatingService.player.getDuration() / 1000);
            double progressPercentage = playbackProgress / playbackDuration * 100;

            // The percentage is kept in the field because the update path reads it back from
            // there.
            floatingService.progressPercent = (int) progressPercentage;

            boolean isDataFound = false;
            // A new row object is filled in so that the update keeps the stored id and replaces
            // the name, position and progress.
            VideoItem videoPlayback = new VideoItem();

            // Every saved row is scanned in order, and the first whose name equals videoUrl is
            // used.
            for (VideoItem videoPlaybackDetail : floatingService.playbackHistory.getAllDurations()) {
                if (videoPlaybackDetail.name != null && videoPlaybackDetail.name.equals(floatingService.videoUrl)) {
                    isDataFound = true;
                    videoPlayback.name = floatingService.videoUrl;
                    videoPlayback.resumePosition = floatingService.player.getCurrentPosition();
                    videoPlayback.id = videoPlaybackDetail.id;
                    videoPlayback.progress = floatingService.progressPercent;
                    break;
                }
            }

            if (isDataFound) {
                floatingService.playbackHistory.update(videoPlayback);
            } else {
                // With no match, a row is inserted holding the path, the position in milliseconds
                // and the percentage.
                floatingService.playbackHistory.insert(floatingService.videoUrl, floatingService.player.getCurrentPosition(), floatingService.progressPercent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.showMessage(floatingService.getApplicationContext(), "Some error Occurs");
        }
    }
}
