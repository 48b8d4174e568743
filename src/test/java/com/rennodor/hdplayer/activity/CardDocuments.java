package com.rennodor.hdplayer.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;

// Robolectric has no removable volume: the SD card's documents provider for the tests. The card is
// the folder at the volume's place in the storage path (its third segment, as the app takes it); a
// document id is "1234-5678:" plus the path under it.
public class CardDocuments extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    // the tree the user picks: the card's root
    public static final Uri TREE = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "1234-5678:");

    private static File root() {
        String[] parts = Environment.getExternalStorageDirectory().getPath().split("/");
        // Storage path "/a/b/c" splits into "", "a", "b", "c", so the card root is "/a/b". The
        // path needs at least three segments.
        return new File("/" + parts[1] + "/" + parts[2]);
    }

    private static File file(String id) {
        // Drops the volume prefix: "1234-5678:Movies/a.mp4" resolves to Movies/a.mp4 under the
        // card root.
        return new File(root(), id.substring(id.indexOf(':') + 1));
    }

    // the path the file has on a device's card, where it can't be deleted as a plain file
    public static String devicePath(File file) {
        // Root "/a/b" and file "/a/b/Movies/a.mp4" give "/storage/1234-5678/Movies/a.mp4". The
        // file must lie under the root.
        return "/storage/1234-5678" + file.getPath().substring(root().getPath().length());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String id = DocumentsContract.getDocumentId(uri);
        MatrixCursor cursor = new MatrixCursor(projection);
        // A "/children" query lists the folder. Any other query answers one row for the document
        // itself, marked by null.
        File[] files = uri.getPath().endsWith("/children") ? file(id).listFiles() : new File[]{null};
        for (File child : files) {
            // Ids are joined with "/" except right after the root's colon: "1234-5678:" then
            // "1234-5678:Movies", then "1234-5678:Movies/a.mp4".
            String childId = child == null ? id : id + (id.endsWith(":") ? "" : "/") + child.getName();
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Only the document id column gets the id; every other requested column gets the
                // file name.
                row[i] = DocumentsContract.Document.COLUMN_DOCUMENT_ID.equals(projection[i]) ? childId : file(childId).getName();
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // DocumentsContract sends rename and delete as provider calls with the document uri in
        // EXTRA_URI; they are matched by the method name's ending.
        File file = file(DocumentsContract.getDocumentId(extras.getParcelable(DocumentsContract.EXTRA_URI)));
        if (method.endsWith("renameDocument")) {
            file.renameTo(new File(file.getParent(), extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)));
        } else if (method.endsWith("deleteDocument")) {
            // a folder goes with the files in it
            File[] children = file.listFiles();
            // Deletes one level only. A nested folder that still holds files isn't removed, and
            // then neither is this folder.
            for (int i = 0; children != null && i < children.length; i++) {
                children[i].delete();
            }
            file.delete();
        }
        return new Bundle();
    }

    @Override
    public boolean onCreate() {
        // Nothing to set up: every call works on the file system directly.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
