/*
 * Applies the autoplay choice from a dialog: index 0 turns autoplay on and index 1 turns it off,
 * and each shows a saved message.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {

    public final SettingsFragment host;

    public DialogClickListener(SettingsFragment hdmxPlayerSettingsFragment) {

        this.host = hdmxPlayerSettingsFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        switch (i) {

            case 0:

                host.pref.setAutoPlay(true);
                host.showSavedMessage();

                break;

            case 1:

                host.pref.setAutoPlay(false);
                host.showSavedMessage();

                break;
        }

        // Runs after any click, so the dialog closes even for an index other than 0 or 1, which
        // changes nothing.
        host.autoplayDialog.dismiss();
    }
}
