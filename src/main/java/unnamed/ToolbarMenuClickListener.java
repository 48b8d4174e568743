package unnamed;

import android.view.View;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

// The toolbar's overflow button opens the main menu anchored on it.
public class ToolbarMenuClickListener implements View.OnClickListener {
    public final HDMXPlayerMainActivity activity;

    public ToolbarMenuClickListener(HDMXPlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view goes along so the menu can anchor on it; the menu itself is built by
        // the activity's static method.
        HDMXPlayerMainActivity.showOverflowMenu(activity, view);
    }
}
