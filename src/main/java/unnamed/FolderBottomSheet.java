/*
 * The view is built in code rather than inflated. FROM, which defaults to "main", picks one of
 * three parallel action and label arrays. A title and then one row per label are stacked in a
 * vertical LinearLayout.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

// The "more" sheet of a folder (main screen), a video (FROM=video_list) or a locked video
// (FROM=private): each row hands its action and the row's position back to the host screen.
public class FolderBottomSheet extends BottomSheetDialogFragment {

    public interface ActionListener {
        void onBottomMenuAction(String action, int position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A missing FROM, or any value other than video_list or private, falls through to the
        // main-screen set.
        String from = args.getString("FROM", "main");
        String[] actions;
        String[] labels;
        if (from.equals("video_list")) {
            actions = new String[]{"hide", "rename_video_list", "share_video", "properties"};
            labels = new String[]{"Lock", "Rename", "Share", "Properties"};
        } else if (from.equals("private")) {
            actions = new String[]{"unlock_private", "delete_private", "properties_private"};
            labels = new String[]{"Unlock", "Delete", "Properties"};
        } else {
            actions = new String[]{"for_hide", "rename_main", "delete_main", "properties_main"};
            labels = new String[]{"Lock", "Rename", "Delete", "Properties"};
        }
        // Main-screen callers pass the position under "pos" and the title under "name_file"; the
        // others use "click_position" and "name". The key is chosen by an exact test for "main",
        // so an unknown FROM gets the main actions but the other keys. A missing int key reads as
        // 0.
        int position = args.getInt(from.equals("main") ? "pos" : "click_position");
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 16, 32, 16);
        TextView title = new TextView(getContext());
        title.setText(args.getString(from.equals("main") ? "name_file" : "name"));
        title.setTextSize(16);
        title.setPadding(0, 16, 0, 16);
        layout.addView(title);
        for (int i = 0; i < actions.length; i++) {
            final String action = actions[i];
            TextView row = new TextView(getContext());
            row.setText(labels[i]);
            row.setTextSize(18);
            row.setPadding(0, 24, 0, 24);
            row.setOnClickListener(v -> {
                ((ActionListener) getActivity()).onBottomMenuAction(action, position);
                dismiss();
            });
            layout.addView(row);
        }
        return layout;
    }
}
