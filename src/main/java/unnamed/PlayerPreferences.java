/*
 * Wraps the default shared preferences: plain settings sit under fixed keys, and the video list is
 * stored as one Gson JSON string read back into VideoItem objects. Each setter opens its own
 * editor and calls apply, so writes happen in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// The player's settings and what it keeps between starts, in the default preferences.
public class PlayerPreferences {
    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PlayerPreferences(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = preferences.edit();
    }

    // "start", "resume" or "Ask"
    public String getResumeOption() {
        return preferences.getString("resume_option", "Ask");
    }

    public void setResumeOption(String option) {
        preferences.edit().putString("resume_option", option).apply();
    }

    public void setAutoPlay(boolean autoPlay) {
        preferences.edit().putBoolean("next_auto_setting", autoPlay).apply();
    }

    public ArrayList<VideoItem> getVideoList() {
        // A missing key gives null JSON, which Gson turns into null; the TypeToken keeps the
        // element type, so items come back as VideoItem objects.
        ArrayList<VideoItem> list = new Gson().fromJson(preferences.getString("video_list", null),
                new TypeToken<ArrayList<VideoItem>>() {
                }.getType());
        // Never returns null, so callers can add to the result directly.
        return list == null ? new ArrayList<>() : list;
    }

    public void saveVideoList(ArrayList<VideoItem> videos) {
        preferences.edit().putString("video_list", new Gson().toJson(videos)).apply();
    }

    public void setLastVideoPath(String path) {
        // Shares its key with PrefsManager, so the path written here is what getLastPlayedPath
        // reads.
        preferences.edit().putString(PrefsManager.LAST_PLAYED, path).apply();
    }
}
