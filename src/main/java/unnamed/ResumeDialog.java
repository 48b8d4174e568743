package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.rennodor.hdplayer.R;

// Asks whether a half-watched video starts over or resumes. The activity that shows it implements
// both listeners: it gets each click as it comes, then the result once the dialog is gone.
public class ResumeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The host activity must implement both interfaces; getActivity() is cast without a check.
     */
    public interface OnResultListener {
        void onDialogResult(String result);
    }

    public interface OnClickedListener {
        void onClicked(View view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be set and carry "video_title"; with no arguments the next line
        // throws.
        View v = inflater.inflate(R.layout.dialog_resume, container, false);
        ((TextView) v.findViewById(R.id.tv_title_resume_dialog)).setText(getArguments().getString("video_title"));
        // All three views share this onClick and are told apart by id.
        v.findViewById(R.id.tv_res_resume_dialog).setOnClickListener(this);
        v.findViewById(R.id.tv_start_resume_dialog).setOnClickListener(this);
        v.findViewById(R.id.cb_resume_dialog).setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        ((OnClickedListener) getActivity()).onClicked(v);
        // The check box only marks the choice to be remembered; either answer closes the dialog
        if (v.getId() != R.id.cb_resume_dialog) {
            dismiss();
        }
    }

    // Also on back or a touch outside: the player then starts from the beginning
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every close, after a button too, so the choice must already have come through
        // onClicked.
        super.onDismiss(dialog);
        ((OnResultListener) getActivity()).onDialogResult("dismissed");
    }
}
