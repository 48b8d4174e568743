package unnamed;

import android.content.DialogInterface;

import com.rennodor.hdplayer.activity.HDMXPlayerVideoList;

// The delete dialog's Cancel button: nothing is deleted and the selection ends.
public class DeleteCancelListener implements DialogInterface.OnClickListener {

    public final HDMXPlayerVideoList activity;

    public DeleteCancelListener(HDMXPlayerVideoList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Only the selection is closed. No file, list or pending flag is changed by Cancel.
        HDMXPlayerVideoList.closeSelection(activity);
    }
}
