package unnamed;

import android.content.DialogInterface;
import android.content.UriPermission;
import android.net.Uri;

import com.rennodor.hdplayer.activity.HDMXPlayerVideoList;

import java.io.File;
import java.util.List;

// The delete dialog's Delete button: the selected videos go, those on the SD card through the
// granted document tree (or once the user grants it), the others directly.
public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final HDMXPlayerVideoList activity;

    public DeleteConfirmListener(HDMXPlayerVideoList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        boolean deleted = false;
        // a new delete drops what a cancelled picker left waiting
        activity.pendingDeleteVideos.clear();
        for (VideoItem video : activity.selectedVideos) {
            String path = video.path;
            // Volume names are compared ignoring case. A match sends the delete through the
            // document tree instead of File.delete.
            if (activity.getVolumeName(path).equalsIgnoreCase(activity.sdCardVolume)) {
                List<UriPermission> permissions = activity.getContentResolver().getPersistedUriPermissions();
                // The saved tree is used only when some URI permission is persisted and the saved
                // tree is among them. Otherwise the video waits for a grant.
                if (permissions.size() > 0 && activity.isSavedTreeUri(permissions)) {
                    activity.deleteOnSdCard(activity, Uri.parse(activity.prefsManager.getTreeUri()), path);
                } else {
                    // deleteOnSdCard runs from onActivityResult once the tree is granted, for every
                    // SD-card video of this delete, so the hint is shown once; a cancelled hide or
                    // rename is not served by that tree
                    activity.pendingHide = activity.pendingRename = false;
                    activity.pendingDelete = true;
                    activity.pendingDeleteVideos.add(video);
                    if (activity.pendingDeleteVideos.size() == 1) {
                        activity.showSdCardHint();
                    }
                }
            } else if (new File(path).delete()) {
                activity.uiHelper.updateMediaStore(path, activity);
                deleted = true;
            }
        }
        // Rows go only when at least one direct delete succeeded. SD-card deletes do not set the
        // flag.
        if (deleted) {
            activity.adapter.removeItems(activity.selectedVideos);
            activity.allVideos.removeAll(activity.selectedVideos);
            AppUtils.showSnackbar(activity, activity.recyclerView, activity.selectedVideos.size() + " video is Deleted");
        }
        // The selection closes in every case, even while videos wait for the tree grant.
        HDMXPlayerVideoList.closeSelection(activity);
    }
}
