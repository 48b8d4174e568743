/*
 * Queries MediaStore for each external video's path and duration, builds one FolderItem per row
 * and appends it to the caller's list, adding to whatever it already holds.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

// Reads every video that MediaStore knows: its path, the name of its folder and its length.
public class VideoFetcher {

    public void fetchVideos(Context context, ArrayList<FolderItem> videos) {
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, null);
        // A null cursor leaves the list untouched.
        if (cursor == null) {
            return;
        }
        // The finally block closes the cursor even if a row throws.
        try {
            while (cursor.moveToNext()) {
                FolderItem item = new FolderItem();
                // Column indexes follow the projection: 0 path, 1 duration.
                item.path = cursor.getString(0);
                item.duration = cursor.getString(1);
                // The parent directory's name, e.g. /sdcard/Movies/a.mp4 gives Movies.
                item.folderName = new File(item.path).getParentFile().getName();
                videos.add(item);
            }
        } finally {
            cursor.close();
        }
    }
}
