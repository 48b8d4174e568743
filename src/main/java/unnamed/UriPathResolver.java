package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

// The file path behind a uri another app hands the player: the player, its history and the popup
// all work on paths. Null when no file can be named.
public class UriPathResolver {

    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // "primary:Movies/a.mp4" from the storage picker, "video:12" from the media picker
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            // Only the primary volume maps straight to a path; a card id falls through to the
            // query. split[1] needs a colon in the id.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // "video:12" becomes the MediaStore video uri for id 12 so the _data query below
                // can answer. A non-numeric id throws NumberFormatException.
                uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(split[1]));
            }
        }
        // MediaStore and most file managers answer the _data column
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA},
                null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        // Null when the provider gives no cursor or an empty one.
        return path;
    }
}
