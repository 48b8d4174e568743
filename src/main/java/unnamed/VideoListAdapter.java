/*
 * RecyclerView adapter for a video list shown inside HDMXPlayerPrivateList, where each item's type
 * field picks its row kind: 1 for a list row, 4 for a grid cell, and 2 and 3 for native ad slots.
 * Video rows show a trimmed file name, a Glide thumbnail and a formatted duration. Row and
 * more-button clicks go to the optional item listener, and checkbox clicks go to the activity's
 * selection toggle. Ad slots are filled through NativeAds only while static flags on the activity
 * allow it, so the order of binds and those flags decide which slots get ads.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennodor.hdplayer.R;
import com.rennodor.hdplayer.activity.HDMXPlayerPrivateList;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holder that most recently received an ad during a type 3 bind.
     */
    public NativeAdViewHolder currentNativeHolder;

    /**
     * Holder for type 3 ad slots; NativeAds renders into its container, promo image and ad
     * container.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;
        public FrameLayout container;
        public ImageView promoImage;

        public NativeAdViewHolder(View view) {
            super(view);
            this.container = (FrameLayout) view.findViewById (R.id.container);
            this.promoImage = (ImageView) view.findViewById(R.id.img_promo);
            this.adContainer = (LinearLayout) view.findViewById (R.id.ll_ads_native);
        }
    }

    /**
     * Holder for type 2 ad slots; it is built from the same layout and view ids as the type 3
     * holder.
     */
    public static class SmallAdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;
        public FrameLayout container;
        public ImageView promoImage;

        public SmallAdViewHolder(View view) {
            super(view);
            this.container = (FrameLayout) view.findViewById(R.id.container);
            this.promoImage = (ImageView) view.findViewById(R.id.img_promo);
            this.adContainer = (LinearLayout) view.findViewById(R.id.ll_ads_native);
        }
    }

    /**
     * Inner rather than static, because checkbox clicks need the adapter's activity.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckBox checkBox;
        public TextView durationText;
        public ImageView moreButton;
        public TextView nameText;
        public RelativeLayout rowLayout;
        public ImageView thumbnail;

        public VideoViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById (R.id.tv_row_videoList_name);
            this.thumbnail = (ImageView) view.findViewById (R.id.img_row_videoList_thumb);
            this.rowLayout = (RelativeLayout) view.findViewById (R.id.cv_row_videoList);
            this.moreButton = (ImageView) view.findViewById (R.id.img_row_more_videoList);
            this.durationText = (TextView) view.findViewById (R.id.tv_row_videoList_duration);
            this.checkBox = (CheckBox) view.findViewById (R.id.ckb_row_videoList);
            // Only the checkbox listener is set once here; the row and more-button listeners are
            // set again on every bind in bindVideoRow.
            this.checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                // The position is read at click time, so it reflects moves since binding; any
                // exception from the toggle is logged and shown as a generic error.
                VideoListAdapter.this.activity.toggleSelection(view, getAdapterPosition());
            } catch (Exception e) {
                e.printStackTrace();
                VideoListAdapter.this.showError();
            }
        }
    }

    /**
     * The context must be an HDMXPlayerPrivateList, otherwise the cast throws ClassCastException.
     */
    public VideoListAdapter(ArrayList<VideoItem> mDataset, Context context, boolean showAds) {
        this.items = mDataset;
        this.context = context;
        this.activity = (HDMXPlayerPrivateList) context;
        this.listMode = showAds;
    }

    public VideoItemClickListener videoListAdapterListener;
    /**
     * Incremented on each type 3 bind and compared with the activity's separatorCount.
     */
    public int adCounter = 0;
    public boolean listMode = true;
    public HDMXPlayerPrivateList activity;
    public ArrayList<VideoItem> items;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Types 1 and 4 share VideoViewHolder with the list and grid layouts, and types 2 and 3
        // share the ad layout; type 3 inflates with the adapter's context instead of the parent's,
        // and any other type gets null.
        if (viewType == 1) {
            return new VideoViewHolder(from.inflate(R.layout.hdmxplayerrow_videolist, viewGroup, false));
        }
        if (viewType == 2) {
            return new SmallAdViewHolder(from.inflate(R.layout.native_template_list, viewGroup, false));
        }
        if (viewType == 3) {
            return new NativeAdViewHolder(LayoutInflater.from(this.context).inflate(R.layout.native_template_list, viewGroup, false));
        }
        if (viewType != 4) {
            return null;
        }
        return new VideoViewHolder(from.inflate(R.layout.hdmxplayeritem_layout_grid, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so each item's type must be one of 1 to 4 or
        // onCreateViewHolder returns null.
        return this.items.get(position).type;
    }

    public void showError() {
        AppUtils.showMessage(this.context, "Some error occurs");
    }

    public final void bindVideoRow(int position, RecyclerView.ViewHolder holder) {
        // Catch order matters: a NumberFormatException from parsing the duration is the only
        // failure that shows the error message, while any other exception is only logged.
        try {
            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // The first character of the file name is dropped, then the extension after the last
            // dot; for example /v/.clip.mp4 gives .clip.mp4, then clip.mp4, then clip. If no dot
            // remains, the name text is not set on this bind, and an empty name throws here.
            String name = new File(this.items.get(position).path).getName().substring(1);
            int dotIndex = name.lastIndexOf('.');
            if (dotIndex != -1) {
                String substring = name.substring(0, dotIndex);
                System.out.println(substring);
                videoViewHolder.nameText.setText(substring);
            }
            Glide.with(this.context).load(this.items.get(position).path).into(videoViewHolder.thumbnail);
            String durationValue = this.items.get(position).durationText;
            if (durationValue != null) {
                // The duration string is parsed as milliseconds in int range.
                long durationMs = Integer.parseInt(durationValue);
                // Durations longer than an hour use H:M:S, so 3723000 ms gives 01:02:03; shorter
                // ones use M:S, so 125000 ms gives 02:05. Exactly one hour takes the short form
                // and shows 60:00.
                if (durationMs > DateUtils.HOUR_IN_MILLIS) {
                    videoViewHolder.durationText.setText(String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(durationMs), TimeUnit.MILLISECONDS.toMinutes(durationMs) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(durationMs)), TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMs))));
                } else {
                    videoViewHolder.durationText.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(durationMs), TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMs))));
                }
            } else {
                videoViewHolder.durationText.setText("00:00");
            }
            videoViewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, so it stays correct after items
                    // above this one are removed.
                    if (videoListAdapterListener != null) {
                        videoListAdapterListener.onItemClick(view, videoViewHolder.getAdapterPosition());
                    }
                }
            });
            videoViewHolder.rowLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    videoListAdapterListener.onItemLongClick(view, videoViewHolder.getAdapterPosition());
                    return true;
                }
            });
            videoViewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (videoListAdapterListener != null) {
                        videoListAdapterListener.onItemClick(view, videoViewHolder.getAdapterPosition());
                    }
                }
            });
            // In action mode the checkbox replaces the more button and is reset to unchecked on
            // every bind.
            if (this.activity.actionMode) {
                videoViewHolder.checkBox.setVisibility(View.VISIBLE);
                videoViewHolder.checkBox.setChecked(false);
                videoViewHolder.moreButton.setVisibility(View.GONE);
                return;
            }
            videoViewHolder.checkBox.setVisibility(View.GONE);
            videoViewHolder.moreButton.setVisibility(View.VISIBLE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showError();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Removal goes by equals, one item at a time, and items that are not in the list are skipped.
     */
    public void removeItems(ArrayList<VideoItem> videoObjects) {
        try {
            Iterator<VideoItem> it = videoObjects.iterator();
            while (it.hasNext()) {
                this.items.remove((VideoItem) it.next());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showError();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's type matches getItemViewType for this position, so the casts below agree
        // with onCreateViewHolder.
        int viewType = holder.getItemViewType();
        if (viewType == 1) {
            bindVideoRow(position, holder);
        } else if (viewType == 2) {
            // The flag is cleared by the first type 2 bind, so each time it is set only the next
            // type 2 slot shows an ad.
            if (HDMXPlayerPrivateList.isPrivateList) {
                HDMXPlayerPrivateList.isPrivateList = false;
                SmallAdViewHolder smallAdViewHolder = (SmallAdViewHolder) holder;
                NativeAds.showSmall(this.context, smallAdViewHolder.container, smallAdViewHolder.promoImage, smallAdViewHolder.adContainer);
            }
        } else if (viewType == 3) {
            // Every type 3 bind counts, rebinds included. While pendingRefresh is set, ads are
            // shown, and the bind whose count equals separatorCount clears both flags but still
            // shows its own ad; for example, from adCounter 0 with separatorCount 3, binds 1 to 3
            // show ads and the third stops further ones.
            int count = ++this.adCounter;
            if (HDMXPlayerPrivateList.pendingRefresh) {
                if (count == HDMXPlayerPrivateList.separatorCount) {
                    HDMXPlayerPrivateList.pendingRefresh = false;
                    HDMXPlayerPrivateList.separatorCount = 0;
                }
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                this.currentNativeHolder = nativeAdViewHolder;
                // Even adapter positions get the large ad, odd positions the small one.
                if (position % 2 == 0) {
                    NativeAds.showLarge(this.context, nativeAdViewHolder.container, nativeAdViewHolder.promoImage, nativeAdViewHolder.adContainer);
                } else {
                    NativeAds.showSmall(this.context, nativeAdViewHolder.container, nativeAdViewHolder.promoImage, nativeAdViewHolder.adContainer);
                }
            }
        } else if (viewType == 4) {
            bindVideoRow(position, holder);
        }
    }
}
