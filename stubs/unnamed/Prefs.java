// Stand-in for OneSignal's package-private OneSignalPrefs: values saved in shared preferences.
package unnamed;

import android.content.Context;

public class Prefs {
    public static final String PREFS_NAME = "OneSignal";

    /**
     * Non-String values throw ClassCastException here; OneSignal also saves other types.
     */
    public static void save(String prefsName, String key, Object value) {
        PushSdk.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, (String) value).apply();
    }
}
