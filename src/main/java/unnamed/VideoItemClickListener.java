package unnamed;

import android.view.View;

// A row's tap and long press, handed from an adapter to its screen.
public interface VideoItemClickListener {
    /**
     * Position is the row's adapter position in the adapter that raised the event.
     */
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
