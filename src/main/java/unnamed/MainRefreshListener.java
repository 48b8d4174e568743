package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

// Pull to refresh on the main screen: scans the videos again and rebuilds the folder list.
public class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HDMXPlayerMainActivity activity;

    public MainRefreshListener(HDMXPlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The spinner keeps turning until something calls setRefreshing(false) on the layout.
        activity.refreshList();
    }
}
