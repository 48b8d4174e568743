package unnamed;

import android.content.DialogInterface;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

// "Cancel" on the lock dialog of select mode: the selection stays.
public class LockCancelListener implements DialogInterface.OnClickListener {
    public final HDMXPlayerMainActivity activity;

    public LockCancelListener(HDMXPlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the dialog closes; nothing is locked and select mode stays on.
        activity.confirmDialog.dismiss();
    }
}
