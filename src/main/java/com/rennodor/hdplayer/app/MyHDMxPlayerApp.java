/*
 * Keeps one static activity reference that each setActivity call replaces; nothing here clears it.
 */
package com.rennodor.hdplayer.app;

import android.app.Activity;
import android.app.Application;

public class MyHDMxPlayerApp extends Application {
    // the screen in front
    public static Activity activity;

    public static void setActivity(Activity current) {
        activity = current;
    }
}
