package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

// Messages, the removable-volume check and the media scan after a file changes.
public class AppUtils {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSnackbar(Activity activity, View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static boolean isSdcardAvailable(Context context) {
        // True when at least one external storage root is found; an empty array gives false.
        return HDMXPlayerMainActivity.getExternalStorageRoots(context).length > 0;
    }

    // the scan adds, updates or drops the file's MediaStore row
    public void updateMediaStore(String path, Context context) {
        // Null MIME types let the scanner infer each type from the file extension, and the null
        // callback means completion is not reported.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
