// Stand-in for Android's media provider (no media provider runs under Robolectric): answers
// queries on MediaStore's video table by walking the external storage, as the media scanner does.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
    private static final String[] VIDEO_TYPES = {".mp4", ".mkv", ".avi", ".3gp", ".webm", ".mov", ".m4v", ".flv", ".wmv", ".ts"};

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The uri, selection, selectionArgs and sortOrder are all ignored here. Every video under
     * external storage is listed, in listing order, with _ID counted from 1 on each call. The
     * platform's provider instead filters and orders its stored table by them.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (projection == null) {
            projection = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA};
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        ArrayList<File> videos = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), videos);
        long id = 1;
        for (File file : videos) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = column(projection[i], file, id);
            }
            cursor.addRow(row);
            id++;
        }
        return cursor;
    }

    private static void walk(File dir, ArrayList<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // the scanner leaves hidden files and folders out
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                walk(file, out);
            } else if (isVideo(file.getName())) {
                out.add(file);
            }
        }
    }

    private static boolean isVideo(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String type : VIDEO_TYPES) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    private static Object column(String name, File file, long id) {
        switch (name) {
            case MediaStore.Video.Media._ID:
                return id;
            case MediaStore.Video.Media.DATA:
                return file.getAbsolutePath();
            case MediaStore.Video.Media.DISPLAY_NAME:
            case MediaStore.Video.Media.TITLE:
                return file.getName();
            case MediaStore.Video.Media.BUCKET_DISPLAY_NAME:
                return file.getParentFile().getName();
            case MediaStore.Video.Media.SIZE:
                return file.length();
            case MediaStore.Video.Media.DATE_MODIFIED:
                return file.lastModified() / 1000;
            case MediaStore.Video.Media.DURATION:
                return duration(file);
            default:
                return null;
        }
    }

    private static String duration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * insert, delete and update store nothing here (null Uri, 0 rows), whereas the platform's
     * provider writes these changes to its table.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
