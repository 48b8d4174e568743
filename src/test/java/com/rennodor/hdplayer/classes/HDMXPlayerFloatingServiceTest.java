package com.rennodor.hdplayer.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.rennodor.hdplayer.R;
import com.rennodor.hdplayer.activity.HDMXPlayerPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.ArrayList;

import unnamed.DurationDatabase;
import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class HDMXPlayerFloatingServiceTest {
    private ServiceController<HDMXPlayerFloatingService> controller;
    private HDMXPlayerFloatingService service;
    private String videoPath;

    // started as the player's popup button does: the video, the position to go on from, its list index
    @Before
    public void startFromPlayer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File video = new File(context.getFilesDir(), "clip.mp4");
        video.createNewFile();
        videoPath = video.getPath();
        Intent intent = new Intent(context, HDMXPlayerFloatingService.class)
                .putExtra("video_url", videoPath).putExtra("video_duration", 5000L).putExtra("v_position", 2);
        controller = Robolectric.buildService(HDMXPlayerFloatingService.class, intent).create().startCommand(0, 1);
        service = controller.get();
    }

    @After
    public void destroy() {
        controller.destroy();
    }

    private void touch(int action, float x, float y) {
        View root = service.floatingView.findViewById(R.id.root_container);
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void showsOverlayAndPlaysFromHandedPosition() {
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        assertTrue(windows.getViews().contains(service.floatingView));
        assertEquals(5000, service.player.getCurrentPosition());
        assertTrue(service.player.getPlayWhenReady());
        assertEquals("clip.mp4", service.nameText.getText().toString());
    }

    @Test
    public void dragMovesWindow() {
        touch(MotionEvent.ACTION_DOWN, 50, 60);
        touch(MotionEvent.ACTION_MOVE, 100, 140);
        assertEquals(50, service.layoutParams.x);
        assertEquals(180, service.layoutParams.y);
        assertEquals(service.layoutParams, service.floatingView.getLayoutParams());
    }

    @Test
    public void tapTogglesControls() {
        assertEquals(View.GONE, service.controlLayout.getVisibility());
        touch(MotionEvent.ACTION_DOWN, 50, 60);
        touch(MotionEvent.ACTION_UP, 50, 60);
        assertEquals(View.VISIBLE, service.controlLayout.getVisibility());
        touch(MotionEvent.ACTION_DOWN, 50, 60);
        touch(MotionEvent.ACTION_UP, 50, 60);
        assertEquals(View.GONE, service.controlLayout.getVisibility());
    }

    @Test
    public void pauseAndPlay() {
        service.pauseButton.performClick();
        assertFalse(service.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, service.playButton.getVisibility());
        service.playButton.performClick();
        assertTrue(service.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, service.pauseButton.getVisibility());
    }

    @Test
    public void seekBarSeeks() {
        SeekBar bar = service.progressBar;
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 20000, true);
        assertEquals(20000, service.player.getCurrentPosition());
    }

    @Test
    public void volumeBarSetsStreamVolume() {
        SeekBar bar = service.volumeBar;
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 7, true);
        assertEquals(7, service.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    // back to the width it opened with: 240dp at the test's density 1
    @Test
    public void resizeToScreenWidthAndBack() {
        service.fullscreenButton.performClick();
        int screenWidth = service.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screenWidth, service.floatingFrame.getLayoutParams().width);
        service.screenSizeButton.performClick();
        assertEquals(240, service.floatingFrame.getLayoutParams().width);
    }

    @Test
    public void backOpensPlayerAtPosition() {
        service.backButton.performClick();
        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals(HDMXPlayerPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("popUp", started.getStringExtra("FROM"));
        assertEquals(2, started.getIntExtra("video_position_service", -1));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(5000, new DurationDatabase(service).getAllDurations().get(0).resumePosition);
    }

    // the video's history row is updated in place, not added again
    @Test
    public void closeStopsAndSavesPosition() {
        new DurationDatabase(service).insert(videoPath, 1000, 3);
        service.closeButton.performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
        ArrayList<VideoItem> history = new DurationDatabase(service).getAllDurations();
        assertEquals(1, history.size());
        assertEquals(videoPath, history.get(0).name);
        assertEquals(5000, history.get(0).resumePosition);
    }
}
