package unnamed;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public final SettingsFragment host;

    /**
     * The fragment is kept, and its activity is looked up only when the click comes.
     */
    public BackClickListener(SettingsFragment host) {
        this.host = host;
    }

    // the fragment sits on the host's back stack, so back pops it
    @Override
    public void onClick(View v) {
        host.getActivity().onBackPressed();
    }
}
