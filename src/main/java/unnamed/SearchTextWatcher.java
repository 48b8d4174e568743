/*
 * Runs the whole search on each text change: it clears the activity's shared results list, refills
 * it from the full video list and swaps which of the two recyclers is visible. The adapter is made
 * on the first non-empty query and then kept, because it holds that same results list.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

import java.io.File;
import java.util.Locale;

/**
 * Filters every scanned video by file name as the search text changes. A non-empty query shows
 * the results in place of the folder list; an empty one brings the folders back.
 */
public class SearchTextWatcher implements TextWatcher {
    public final HDMXPlayerMainActivity activity;

    public SearchTextWatcher(HDMXPlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed and lowercased with the ROOT locale, so " A.MP4 " matches a.mp4 the same in any
        // device language.
        String query = s.toString().trim().toLowerCase(Locale.ROOT);
        // Cleared before the empty check, so an emptied query also drops old results.
        activity.searchResults.clear();
        if (query.isEmpty()) {
            activity.searchRecycler.setVisibility(View.GONE);
            activity.videoRecycler.setVisibility(View.VISIBLE);
            return;
        }
        // Matches a substring of the file name only, e.g. "ca" matches vacation.mp4 but not a
        // folder named cam.
        for (FolderItem video : activity.allVideos) {
            if (new File(video.path).getName().toLowerCase(Locale.ROOT).contains(query)) {
                activity.searchResults.add(video);
            }
        }
        if (activity.searchAdapter == null) {
            activity.searchAdapter = new SearchAdapter(activity.searchResults);
            // Taps go to the activity, which therefore implements VideoItemClickListener.
            activity.searchAdapter.listener = activity;
            activity.searchRecycler.setLayoutManager(new LinearLayoutManager(activity));
            activity.searchRecycler.setAdapter(activity.searchAdapter);
        }
        // Needed on every change, since the list object stays the same while its content is
        // replaced.
        activity.searchAdapter.notifyDataSetChanged();
        activity.searchRecycler.setVisibility(View.VISIBLE);
        activity.videoRecycler.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
