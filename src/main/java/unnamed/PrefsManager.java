/*
 * Reads and writes the default shared preferences, the same store PlayerPreferences uses, so each
 * class sees the other's values. Locked videos are kept as one Gson JSON list; the other values
 * are plain strings and ints.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// The lists' state in the default preferences: SD-card grant, locked videos, list or grid, last played.
public class PrefsManager {
    /**
     * Public so PlayerPreferences writes the same key.
     */
    public static final String LAST_PLAYED = "last_played_path";
    public Context context;
    public SharedPreferences preferences;

    public PrefsManager(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getTreeUri() {
        // Empty string, not null, when no tree has been granted.
        return preferences.getString("tree_uri", "");
    }

    public void setTreeUri(String uri) {
        preferences.edit().putString("tree_uri", uri).apply();
    }

    public ArrayList<VideoItem> getLockedVideos() {
        ArrayList<VideoItem> list = new Gson().fromJson(preferences.getString("locked_videos", null),
                new TypeToken<ArrayList<VideoItem>>() {
                }.getType());
        // Empty list when nothing is stored yet.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Replaces the whole stored list, so the caller passes every locked entry, not only new ones.
     */
    public void setLockedVideos(ArrayList<VideoItem> videos) {
        preferences.edit().putString("locked_videos", new Gson().toJson(videos)).apply();
    }

    // 0 list, 1 grid
    public void setViewMode(int mode) {
        preferences.edit().putInt("grid_view", mode).apply();
    }

    public String getLastPlayedPath() {
        return preferences.getString(LAST_PLAYED, "");
    }
}
