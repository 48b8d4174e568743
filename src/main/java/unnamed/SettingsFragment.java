/*
 * Settings screen that inflates its layout, loads PlayerPreferences, and wires four rows. Each row
 * opens a single-choice AlertDialog for resume mode, orientation, brightness memory or autoplay.
 * Each dialog preselects the stored value and hands taps to a listener object built with this
 * fragment. The dialogs are kept in fields after showing. Errors while building the view or the
 * resume dialog are printed and reported with a message. Orientation and brightness errors are
 * only printed. The autoplay chooser has no catch at all.
 */
package unnamed;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public class SettingsFragment extends Fragment {
    public AlertDialog autoplayDialog;
    public AlertDialog brightnessDialog;
    public ImageView img_back;
    public LinearLayout ll_resume;
    /**
     * The indexes line up with selectIndex: 0 is resume, 1 is start, and 2 is Ask.
     */
    public CharSequence[] options = {" Yes", " No ", " Ask Me First"};
    public AlertDialog orientationDialog;
    public PlayerPreferences pref;
    public AlertDialog resumeDialog;
    public String savedResumeMode;
    /**
     * Stays 0, so " Yes", when the stored resume mode matches none of the three known values.
     */
    public int selectIndex;

    public void showSavedMessage() {
        // The snackbar is anchored on ll_resume, so this needs onCreateView to have reached the
        // point where that row is found.
        AppUtils.showSnackbar(getActivity(), this.ll_resume, getString(com.rennodor.hdplayer.R.string.sett_saved));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View v = inflater.inflate(com.rennodor.hdplayer.R.layout.fragment_settings, container, false);
        try {
            this.img_back = (ImageView) v.findViewById(com.rennodor.hdplayer.R.id.img_back_settings);
            this.pref = new PlayerPreferences(getActivity());
            this.img_back.setOnClickListener(new BackClickListener(this));
            // Matching ignores case; a null stored value would throw here and be caught below.
            this.savedResumeMode = this.pref.getResumeOption();
            if (this.savedResumeMode.equalsIgnoreCase("start")) {
                this.selectIndex = 1;
            } else if (this.savedResumeMode.equalsIgnoreCase("Ask")) {
                this.selectIndex = 2;
            } else if (this.savedResumeMode.equalsIgnoreCase("resume")) {
                this.selectIndex = 0;
            }
            // If an earlier step throws, this row and the ones after it are never wired, but the
            // view is still returned.
            this.ll_resume = (LinearLayout) v.findViewById(com.rennodor.hdplayer.R.id.ll_resume);
            this.ll_resume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsFragment.this.showResumeChooser(view);
                }
            });
            ((LinearLayout) v.findViewById(com.rennodor.hdplayer.R.id.ll_orientation)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsFragment.this.showOrientationChooser(view);
                }
            });
            ((LinearLayout) v.findViewById(com.rennodor.hdplayer.R.id.ll_brightness)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsFragment.this.showBrightnessChooser(view);
                }
            });
            ((LinearLayout) v.findViewById(com.rennodor.hdplayer.R.id.ll_autoplay)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsFragment.this.showAutoPlayChooser(view);
                }
            });
        } catch (Exception e) {
            // Any failure in the setup lands here, leaving every later row without a click
            // listener.
            e.printStackTrace();
            AppUtils.showMessage(getActivity(), "Some Error Occurs");
        }
        return v;
    }

    /**
     * Uses the clicked view's context for the builder, not getActivity().
     */
    private void showIndexDialog(View v) {
        // This uses the clicked view's context, while the other choosers use getActivity().
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        builder.setTitle("Resume Video");
        // The preselected row comes from selectIndex, which is read once in onCreateView and not
        // re-read from preferences here.
        builder.setSingleChoiceItems(this.options, this.selectIndex, new ResumeModeListener(this));
        this.resumeDialog = builder.create();
        this.resumeDialog.show();
    }

    private void showResumeChooser(View v) {
        try {
            showIndexDialog(v);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(getActivity(), "Some Error Occurs");
        }
    }

    private void showOrientationChooser(View view) {
        try {
            // Does nothing when getActivity() returns null.
            if (getActivity() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                String title = getResources().getString(com.rennodor.hdplayer.R.string.select_orientation_text);
                builder.setTitle(title);
                PlayerPreferences playerPrefs = this.pref;
                int selection = 0;
                // As a side effect, the default SharedPreferences are stored into
                // playerPrefs.preferences before "screen" is read. A missing key counts as
                // landscape, and any other value preselects Portrait at index 1.
                if (!(playerPrefs.preferences = PreferenceManager.getDefaultSharedPreferences(playerPrefs.context))
                        .getString("screen", "landscape").equals("landscape")) {
                    selection = 1;
                }
                CharSequence[] orientationOptions = {"Landscap", "Portrait"};
                OrientationListener listener = new OrientationListener(this);
                builder.setSingleChoiceItems(orientationOptions, selection, listener);
                this.orientationDialog = builder.create();
                this.orientationDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBrightnessChooser(View view) {
        try {
            if (getActivity() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Remember Brightness of Video?");
                PlayerPreferences playerPrefs = this.pref;
                int selection = 0;
                // remember_bright defaults to false, so an unset preference preselects " No " at
                // index 1.
                if (!(playerPrefs.preferences = PreferenceManager.getDefaultSharedPreferences(playerPrefs.context))
                        .getBoolean("remember_bright", false)) {
                    selection = 1;
                }
                CharSequence[] brightnessOptions = {" Yes", " No "};
                BrightnessListener listener = new BrightnessListener(this);
                builder.setSingleChoiceItems(brightnessOptions, selection, listener);
                this.brightnessDialog = builder.create();
                this.brightnessDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no try block here, so an exception propagates to the click dispatch.
     */
    private void showAutoPlayChooser(View v) {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(com.rennodor.hdplayer.R.string.auto_play);
            PlayerPreferences playerPrefs = this.pref;
            int selection = 0;
            if (!(playerPrefs.preferences = PreferenceManager.getDefaultSharedPreferences(playerPrefs.context))
                    .getBoolean("next_auto_setting", true)) {
                selection = 1;
            }
            CharSequence[] autoPlayOptions = {" Yes", " No "};
            DialogClickListener listener = new DialogClickListener(this);
            builder.setSingleChoiceItems(autoPlayOptions, selection, listener);
            this.autoplayDialog = builder.create();
            this.autoplayDialog.show();
        }
    }
}
