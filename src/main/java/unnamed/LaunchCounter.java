package unnamed;

import android.content.Context;

// Launches since the rate prompt was last shown (file "PROJECT_NAME", key "RC").
public class LaunchCounter {

    public static void saveCount(Context context, int count) {
        // apply() writes in the background; mode 0 keeps the file private.
        context.getSharedPreferences("PROJECT_NAME", 0).edit().putInt("RC", count).apply();
    }
}
