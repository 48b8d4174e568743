package unnamed;

import android.view.View;

import com.rennodor.hdplayer.activity.HDMXPlayerPrivateList;

// The private list's toolbar "more" button opens its popup menu.
public class MoreMenuClickListener implements View.OnClickListener {
    public final HDMXPlayerPrivateList activity;

    public MoreMenuClickListener(HDMXPlayerPrivateList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HDMXPlayerPrivateList.showPopupMenu(activity, view);
    }
}
