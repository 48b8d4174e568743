package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennodor.hdplayer.R;
import com.rennodor.hdplayer.activity.HDMXPlayerMainActivity;

import java.util.ArrayList;

/**
 * The main screen's folder rows. The name and count lists are the screen's own, so a reload
 * there shows here; in select mode each row shows a checkbox instead of the "more" button.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ItemHolder> {
    /**
     * names, counts and activity.folderPaths are parallel: index i in each is the same folder, so
     * all three must change together.
     */
    public ArrayList<String> names;
    public ArrayList<String> counts;
    public HDMXPlayerMainActivity activity;
    public VideoItemClickListener listener;

    public FolderAdapter(ArrayList<String> names, ArrayList<String> counts, HDMXPlayerMainActivity activity) {
        this.names = names;
        this.counts = counts;
        this.activity = activity;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hdmxplayerrow_main, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.nameText.setText(names.get(position));
        // counts hold text and the suffix is appended as is, so a count of 1 reads "1 Videos".
        holder.countText.setText(counts.get(position) + " Videos");
        // Every bind in select mode starts unchecked, as the selection is cleared on leaving it.
        holder.checkBox.setVisibility(activity.actionMode ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(false);
        holder.moreButton.setVisibility(activity.actionMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    // Drops the rows of deleted folders; the paths are as in activity.folderPaths, which lines up
    // with the rows.
    public void updateList(ArrayList<String> deletedPaths) {
        for (String path : deletedPaths) {
            // indexOf matches path strings with equals, and unknown paths are skipped. No notify
            // is made here, so the caller must notify.
            int row = activity.folderPaths.indexOf(path);
            if (row != -1) {
                activity.folderPaths.remove(row);
                names.remove(row);
                counts.remove(row);
            }
        }
    }

    /**
     * One folder row. Card, more-button and checkbox clicks all reach onClick; long presses go to
     * LongClickListener.
     */
    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout cardLayout;
        public TextView nameText, countText;
        public ImageView moreButton;
        public CheckBox checkBox;

        public ItemHolder(View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.cv_roe_main);
            nameText = itemView.findViewById(R.id.tv_row_name_main);
            countText = itemView.findViewById(R.id.tv_row_count_main);
            moreButton = itemView.findViewById(R.id.img_row_more);
            checkBox = itemView.findViewById(R.id.ckb_row_main);
            cardLayout.setOnClickListener(this);
            cardLayout.setOnLongClickListener(new LongClickListener(FolderAdapter.this, this));
            moreButton.setOnClickListener(this);
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Row and more-button taps share the listener. Checkbox taps never reach it.
            if (v != checkBox) {
                // the view's id tells the screen whether the row or its "more" button was tapped
                listener.onItemClick(v, position);
            } else if (checkBox.isChecked()) {
                // selectedCount is kept by hand beside selectedPaths: each check adds one, each
                // uncheck removes one.
                activity.selectedPaths.add(activity.folderPaths.get(position));
                activity.updateSelectedCount(++activity.selectedCount);
            } else {
                activity.selectedPaths.remove(activity.folderPaths.get(position));
                activity.updateSelectedCount(--activity.selectedCount);
            }
        }
    }
}
