package unnamed;

import android.content.DialogInterface;

public class BrightnessListener implements DialogInterface.OnClickListener {

    public final SettingsFragment host;

    public BrightnessListener(SettingsFragment host) {
        this.host = host;
    }

    // item 0 yes, item 1 no; the player restores the last brightness when this is set
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any index other than 0 stores false.
        host.pref.preferences.edit().putBoolean("remember_bright", i == 0).apply();
        host.showSavedMessage();
        // Closed only after the value is written and the message is shown.
        host.brightnessDialog.dismiss();
    }
}
