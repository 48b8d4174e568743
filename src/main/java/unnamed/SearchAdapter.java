/*
 * Binds search results to rows of the video list layout, showing each file's name, its folder name
 * and a Glide thumbnail loaded from the path. The adapter keeps the very list it was given, so its
 * owner refills that list and calls notifyDataSetChanged; a tap hands the view and adapter
 * position to the listener set after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennodor.hdplayer.R;

import java.io.File;
import java.util.ArrayList;

// The videos whose names match the main screen's search: a tap hands the row to the screen.
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ResultHolder> {
    public ArrayList<FolderItem> items;
    /**
     * Must be set before the first tap, since onClick calls it directly.
     */
    public VideoItemClickListener listener;

    public SearchAdapter(ArrayList<FolderItem> items) {
        this.items = items;
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hdmxplayerrow_videolist, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        FolderItem item = items.get(position);
        // Only the last path segment shows, e.g. /sdcard/Movies/a.mp4 gives a.mp4.
        holder.nameText.setText(new File(item.path).getName());
        // The folder name goes into the row's duration text view.
        holder.folderText.setText(item.folderName);
        // Glide loads the thumbnail from the video path in the background.
        Glide.with(holder.thumbView).load(item.path).into(holder.thumbView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ResultHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText, folderText;
        public ImageView thumbView;

        public ResultHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_row_videoList_name);
            folderText = itemView.findViewById(R.id.tv_row_videoList_duration);
            thumbView = itemView.findViewById(R.id.img_row_videoList_thumb);
            // a result has no menu: a tap plays it
            itemView.findViewById(R.id.img_row_more_videoList).setVisibility(View.GONE);
            itemView.findViewById(R.id.cv_row_videoList).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The current position; RecyclerView gives NO_POSITION (-1) while a row is being
            // removed.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
