/*
 * Saves the orientation picked in the settings dialog, tells the user it was saved and closes the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

public class OrientationListener implements DialogInterface.OnClickListener {

    public final SettingsFragment host;

    public OrientationListener(SettingsFragment host) {
        this.host = host;
    }

    // item 0 landscape, item 1 portrait; the player reads the "screen" key
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // apply() writes in the background, but the value is readable at once.
        host.pref.preferences.edit().putString("screen", i == 0 ? "landscape" : "portrait").apply();
        host.showSavedMessage();
        host.orientationDialog.dismiss();
    }
}
