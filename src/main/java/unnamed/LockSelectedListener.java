package unnamed;

import android.content.DialogInterface;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

// "OK" on the lock dialog of select mode: hides the selected folders' videos, then leaves select mode.
public class LockSelectedListener implements DialogInterface.OnClickListener {
    public final HDMXPlayerMainActivity activity;

    public LockSelectedListener(HDMXPlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Locking runs first, while the selection it reads is still set; resetSelection then
        // clears it.
        HDMXPlayerMainActivity.lockSelectedFolders(activity);
        activity.resetSelection();
    }
}
