/*
 * Keeps playback history in one SQLite table with an autoincrement id, the video path, the resume
 * position and the watched percent for each row. savePosition is the write path: it reads every
 * row through getAllDurations, then updates the matching row or inserts a new one. Rows come back
 * as VideoItem objects, and toItem copies the stored path into both name and path.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

// Playback history: where each video was left (ms) and how much of it was watched (percent).
public class DurationDatabase extends SQLiteOpenHelper {
    public static final String TABLE = "duration_table";

    public DurationDatabase(Context context) {
        // The schema is version 1, and onUpgrade does nothing, so raising the version would leave
        // the existing table unchanged.
        super(context, "duration.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column named duration holds the resume position in ms, not the length of the video.
        db.execSQL("CREATE TABLE duration_table (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, duration INTEGER, progress INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<VideoItem> getAllDurations() {
        ArrayList<VideoItem> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            list.add(toItem(cursor));
        }
        cursor.close();
        return list;
    }

    public VideoItem getEntry(int id) {
        Cursor cursor = getReadableDatabase().query(TABLE, null, "id = ?", new String[]{String.valueOf(id)},
                null, null, null);
        // An id with no row yields an empty VideoItem rather than null.
        VideoItem item = cursor.moveToFirst() ? toItem(cursor) : new VideoItem();
        cursor.close();
        return item;
    }

    // the row for this path is updated, or made when there is none
    public void savePosition(String path, long position, int progress) {
        // Each save scans every row. The match uses name, which toItem fills from path, so it is
        // an exact path comparison. If several rows share a path, only the first one found is
        // updated.
        for (VideoItem item : getAllDurations()) {
            if (item.name.equals(path)) {
                item.resumePosition = position;
                item.progress = progress;
                update(item);
                return;
            }
        }
        insert(path, position, progress);
    }

    public void insert(String path, long position, int progress) {
        ContentValues values = new ContentValues();
        values.put("path", path);
        values.put("duration", position);
        values.put("progress", progress);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void update(VideoItem item) {
        ContentValues values = new ContentValues();
        values.put("path", item.name);
        values.put("duration", item.resumePosition);
        values.put("progress", item.progress);
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(item.id)});
    }

    private static VideoItem toItem(Cursor cursor) {
        VideoItem item = new VideoItem();
        item.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        item.name = cursor.getString(cursor.getColumnIndexOrThrow("path"));
        item.path = item.name;
        item.resumePosition = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
        item.progress = cursor.getInt(cursor.getColumnIndexOrThrow("progress"));
        return item;
    }
}
