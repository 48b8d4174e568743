/*
 * Robolectric tests of the floating popup player service. Setup copies sample.mp4 into the app's
 * files folder and opens the player activity on it as a search result. It seeks to 5 s, allows
 * overlays and clicks the popup menu item. It then builds the service from the intent the player
 * handed to startService. Each test then drives the service's views, window parameters and player,
 * and checks the window manager, the audio stream volume, the activity the service starts and the
 * history rows in DurationDatabase.
 */
package com.rennodor.hdplayer.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.rennodor.hdplayer.R;
import com.rennodor.hdplayer.activity.HDMXPlayerPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import unnamed.DurationDatabase;

@RunWith(RobolectricTestRunner.class)
public class HDMXPlayerFloatingServiceTest {
    /**
     * Rebuilt before every test from the intent the player started, so each test begins with the
     * overlay shown and playback at 5 s.
     */
    private HDMXPlayerFloatingService service;

    // started by the player's popup item at 5 s into sample.mp4 (20 s), found by search
    @Before
    public void startFromPlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(app.getFilesDir(), "a.mp4");
        // The search extra below carries this copy's path, which is why the popup's title reads
        // a.mp4.
        Files.copy(getClass().getResourceAsStream("/sample.mp4"), video.toPath());
        HDMXPlayerPlayer player = Robolectric.buildActivity(HDMXPlayerPlayer.class, new Intent(app, HDMXPlayerPlayer.class)
                .putExtra("FROM", "main_search").putExtra("video_url_search", video.getPath())).setup().get();
        player.exoPlayer.seekTo(5000);
        // Drawing over other apps needs this permission on Android, so it is granted before the
        // click that opens the popup.
        ShadowSettings.setCanDrawOverlays(true);
        player.onMenuItemClick(new RoboMenuItem(R.id.action_others));
        // getNextStartedService returns the intent the player passed on, and startCommand(0, 1)
        // runs onStartCommand with flags 0 and start id 1; the hand-over test later sends start id
        // 2.
        service = Robolectric.buildService(HDMXPlayerFloatingService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
    }

    private void touch(int action, float x, float y) {
        // Down and event times are both 0 and metaState is 0; the event goes through
        // rootContainer, so the service's own touch handling decides whether it is a drag or a
        // tap.
        service.rootContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void showsOverlayAndPlaysFromHandedPosition() {
        // The shadow window manager keeps every view added through it, so this proves floatingView
        // was attached as the overlay.
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews().contains(service.floatingView));
        assertEquals(5000, service.player.getCurrentPosition());
        assertTrue(service.player.getPlayWhenReady());
        assertEquals("a.mp4", service.nameText.getText().toString());
    }

    // a second start while playing hands over to a new player; the first one is released
    @Test
    public void secondStartReleasesFirstPlayer() {
        Player first = service.player;
        // The assertion below shows that video_duration is taken as the new player's start
        // position: 2000 ms here, not the 5000 ms the first player was at.
        service.onStartCommand(new Intent(service, HDMXPlayerFloatingService.class)
                .putExtra("video_url", service.videoUrl).putExtra("video_duration", 2000L), 0, 2);
        // A released ExoPlayer drops back to STATE_IDLE.
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
        assertEquals(2000, service.player.getCurrentPosition());
    }

    @Test
    public void dragMovesWindow() {
        // Down at (50, 60), then move to (100, 140), is a drag of +50 in x and +80 in y.
        touch(MotionEvent.ACTION_DOWN, 50, 60);
        touch(MotionEvent.ACTION_MOVE, 100, 140);
        // x ends at 0 + 50 and y at 100 + 80, so the window started at x 0 and y 100.
        assertEquals(50, service.layoutParams.x);
        assertEquals(180, service.layoutParams.y);
        // The view must carry the updated parameters, or the window would not move on screen.
        assertEquals(service.layoutParams, service.floatingView.getLayoutParams());
    }

    @Test
    public void tapTogglesControls() {
        // A down and an up at the same point with no move counts as a tap. The first tap shows the
        // controls and the second hides them, so they start hidden.
        for (int visibility : new int[]{View.VISIBLE, View.GONE}) {
            touch(MotionEvent.ACTION_DOWN, 50, 60);
            touch(MotionEvent.ACTION_UP, 50, 60);
            assertEquals(visibility, service.controlLayout.getVisibility());
        }
    }

    @Test
    public void pauseAndPlay() {
        service.pauseButton.performClick();
        assertFalse(service.player.getPlayWhenReady());
        service.playButton.performClick();
        assertTrue(service.player.getPlayWhenReady());
    }

    @Test
    public void seekBarSeeks() {
        // The progress is read as milliseconds: 15000 jumps to 15 s of the 20 s clip, and fromUser
        // is true as it would be for a drag by the user.
        shadowOf(service.progressBar).getOnSeekBarChangeListener().onProgressChanged(service.progressBar, 15000, true);
        assertEquals(15000, service.player.getCurrentPosition());
    }

    @Test
    public void volumeBarSetsStreamVolume() {
        // The volume bar's progress is used directly as the STREAM_MUSIC index, so 7 reads back as
        // 7.
        shadowOf(service.volumeBar).getOnSeekBarChangeListener().onProgressChanged(service.volumeBar, 7, true);
        assertEquals(7, service.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    // back to the width it opened with: 240dp at the test's density 1
    @Test
    public void resizeToScreenWidthAndBack() {
        service.fullscreenButton.performClick();
        assertEquals(service.getResources().getDisplayMetrics().widthPixels, service.floatingFrame.getLayoutParams().width);
        service.screenSizeButton.performClick();
        assertEquals(240, service.floatingFrame.getLayoutParams().width);
    }

    @Test
    public void backOpensPlayerAtPosition() {
        // The position extra is 0 although playback was at 5 s; the 5 s resume point reaches the
        // player through the history database instead.
        service.backButton.performClick();
        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals(HDMXPlayerPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("popUp", started.getStringExtra("FROM"));
        assertEquals(0, started.getIntExtra("video_position_service", -1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(5000, new DurationDatabase(service).getAllDurations().get(0).resumePosition);
    }

    // once playing: the position and percent watched, in the video's history row, not a new one
    @Test
    public void closeStopsAndSavesPosition() throws Exception {
        // A history row already exists for this path at 1000 ms and 3 %, so the close must update
        // it rather than add a second row.
        new DurationDatabase(service).insert(service.videoUrl, 1000, 3);
        // Each pass moves the main looper clock 50 ms and sleeps 5 ms of real time for ExoPlayer's
        // playback thread. It stops at STATE_READY or after 400 passes, which is 20 s of looper
        // time.
        for (int i = 0; i < 400 && service.player.getPlaybackState() != Player.STATE_READY; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        service.closeButton.performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
        var history = new DurationDatabase(service).getAllDurations();
        assertEquals(1, history.size());
        // A 500 ms tolerance allows for playback moving past 5 s before the close.
        assertEquals(5000, history.get(0).resumePosition, 500);
        // 5000 of 20000 ms is 25 % watched.
        assertEquals(25, history.get(0).progress);
    }
}
