package unnamed;

import android.view.View;

import com.rennodor.hdplayer.activity.HDMXPlayerVideoList;

// The toolbar's "more" button opens the list's popup menu.
public class ShowMenuListener implements View.OnClickListener {

    public final HDMXPlayerVideoList activity;

    public ShowMenuListener(HDMXPlayerVideoList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view goes to the activity's static helper along with the activity; the menu
        // is built there.
        HDMXPlayerVideoList.showPopupMenu(activity, view);
    }
}
