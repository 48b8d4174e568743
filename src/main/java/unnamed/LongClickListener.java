/*
 * Long-click handler for one adapter row: it passes the view and the row's current adapter
 * position to the owner's listener, and returns true so the long press is consumed.
 */
package unnamed;

import android.view.View;

public class LongClickListener implements View.OnLongClickListener {
    public final FolderAdapter.ItemHolder item;
    public final FolderAdapter owner;

    public LongClickListener(FolderAdapter owner, FolderAdapter.ItemHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        this.owner.listener.onItemLongClick(view, this.item.getAdapterPosition());
        return true;
    }
}
