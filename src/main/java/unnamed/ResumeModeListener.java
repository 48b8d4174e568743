package unnamed;

import android.content.DialogInterface;

public class ResumeModeListener implements DialogInterface.OnClickListener {

    public final SettingsFragment host;

    public ResumeModeListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // the order of the fragment's options: 0 resume, 1 start, 2 ask
        String[] modes = {"resume", "start", "Ask"};
        // i must be 0 to 2; any other index runs past modes.
        host.pref.setResumeOption(modes[i]);
        // the next opening preselects the new choice
        host.selectIndex = i;
        host.showSavedMessage();
        host.resumeDialog.dismiss();
    }
}
