/*
 * Copies a folder of real videos given on the command line into emulated storage, launches the
 * main activity on it and reports what the first screen shows. Storage permissions are granted and
 * the files copied before launch, so the activity finds them when it starts. It drains the main
 * looper so the folder list is filled, then prints each visible row's name and count. Finally it
 * draws the window into a bitmap and writes it as a PNG to the path in the "png" property.
 */
package com.rennodor.hdplayer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * Runs the app in Robolectric, its host here (see README "Start"); not part of the test run:
 * mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false -Dvideos=DIR -Dpng=OUT.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        // the user grants storage access
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With no -Dvideos property this is new File(null), which throws NullPointerException
        // before anything runs.
        File videos = new File(System.getProperty("videos"));
        // The copy lands in a child of external storage named like the source, e.g.
        // -Dvideos=/tmp/clips ends up at <storage>/clips.
        copy(videos, new File(Environment.getExternalStorageDirectory(), videos.getName()));
        Robolectric.setupContentProvider(MediaProvider.class, "media");

        HDMXPlayerMainActivity activity = Robolectric.buildActivity(HDMXPlayerMainActivity.class).setup().get();
        // Runs the work queued on the main thread during setup, so the rows exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rv_main);
        // getChildCount counts laid-out rows only, so this prints the rows on screen rather than
        // every folder in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.tv_row_name_main)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.tv_row_count_main)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view must already have a size from setup; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // the folder and its subfolders keep their names
    private static void copy(File from, File to) throws Exception {
        if (from.isDirectory()) {
            to.mkdirs();
            for (File child : from.listFiles()) {
                copy(child, new File(to, child.getName()));
            }
        } else {
            // Files.copy without options throws if the target file already exists.
            Files.copy(from.toPath(), to.toPath());
        }
    }
}
