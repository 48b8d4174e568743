/*
 * Binds a list of videos, interleaved with ad slots, to a RecyclerView inside the video list
 * activity. Each item's type field picks the row: 1 is a list video row, 4 a grid video row, 2 a
 * promo ad and 3 a native ad. Video rows show the name, thumbnail and formatted duration, and they
 * forward clicks to the listener. The row checkbox edits the activity's selection directly. Ad
 * rows are filled only while static flags on the activity are set, and the adapter clears those
 * flags so ads load once per setup.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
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
import com.rennodor.hdplayer.activity.HDMXPlayerVideoList;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class FolderVideoListAdapter extends RecyclerView.Adapter {

    public ArrayList<VideoItem> items;
    public Context context;
    public HDMXPlayerVideoList activity;
    /**
     * Counts native ad binds. It is compared with the activity's nativeAdCount to tell when the
     * last native slot has been filled.
     */
    public int adCounter = 0;
    public NativeAdViewHolder currentNativeHolder;
    public PromoViewHolder currentPromoHolder;
    public boolean isListView = true;

    /**
     * Receives row clicks. The click and more-button handlers skip it while it is null.
     */
    public VideoItemClickListener listener;


    /**
     * The context is cast to HDMXPlayerVideoList, so it must be that activity or construction
     * throws ClassCastException.
     */
    public FolderVideoListAdapter(ArrayList<VideoItem> items, Context context, boolean showadds2open) {
        this.items = items;
        this.context = context;
        activity = (HDMXPlayerVideoList) context;
        isListView = showadds2open;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType is the item's type field from getItemViewType. Any value other than 1 to 4
        // falls through to return null.
        switch (viewType) {

            case 1:

                v = inflater.inflate(R.layout.hdmxplayerrow_videolist, parent, false);

                return new VideoViewHolder(v);

            case 2:

                // Promoad Holder

                v = inflater.inflate(R.layout.native_template_list, parent, false);

                return new PromoViewHolder(v);

            case 3:
                // Nativ AD Holder

                v = LayoutInflater.from(context).inflate(R.layout.native_template_list, parent, false);

                // The promo and native ad rows inflate the same native_template_list layout and
                // differ only in their holder class.
                return new NativeAdViewHolder(v);

            case 4:

                v = inflater.inflate(R.layout.hdmxplayeritem_layout_grid, parent, false);

                return new VideoViewHolder(v);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // The stored type drives both view creation and binding, so every item must carry one of 1
        // to 4.
        return items.get(position).type;
    }

    public final void showError() {
        AppUtils.showMessage(context, "Some error occur");
    }

    /**
     * Fills a list row (type 1) or grid row (type 4) for the item at position. A
     * NumberFormatException or IllegalArgumentException is caught and reported through showError
     * instead of propagating.
     */
    public final void bindVideoItem(final int position, RecyclerView.ViewHolder holder) {

        try {


            VideoViewHolder vvh = (VideoViewHolder) holder;

            File f = new File(items.get(position).path);

            String fileName = f.getName();

            // Shows the file name without its last extension, so "clip.v1.mp4" shows "clip.v1". A
            // name with no dot leaves the text view unchanged, which may still hold a recycled
            // row's name.
            int pos = fileName.lastIndexOf('.');
            if (pos != -1) {

                String name = fileName.substring(0, pos);

                System.out.println(name);

                vvh.nameText.setText(name);
            }

            Glide.with(context).load(items.get(position).path).into(vvh.thumbView);

            // Duration is stored in milliseconds

            String duration = items.get(position).durationText;

            if (duration != null) {

                // durationText holds milliseconds as a decimal string. Non-numeric text makes
                // parseInt throw NumberFormatException, which is caught below.
                long millis = Integer.parseInt(duration);
                // Only durations strictly above one hour get hours. For example, 3,725,000 ms
                // gives 1 h, 62 − 60 = 2 min and 3725 − 3720 = 5 s, shown as "01:02:05". Exactly
                // 3,600,000 ms takes the other branch and shows "60:00".
                if (millis > DateUtils.HOUR_IN_MILLIS)
                {
                    String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                    vvh.durationText.setText(hms);
                } else {


                    // Minutes are not capped at 59 here. For example, 95,000 ms gives 1 min and 95
                    // − 60 = 35 s, shown as "01:35".
                    String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                    vvh.durationText.setText(hms);
                }
            } else {
                vvh.durationText.setText("00:00");
            }

            // The handlers capture the position at bind time, so they report that index until the
            // row is bound again.
            vvh.cardLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }

                }
            });

            vvh.cardLayout.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {

                    // The listener is called here without a null check, so it must be set before
                    // any row is long-pressed.
                    listener.onItemLongClick(v, position);

                    return true;
                }

            });

            vvh.moreButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });


            // In selection mode the checkbox replaces the more button and is reset to unchecked on
            // every bind.
            if (activity.selectionMode) {

                vvh.checkBox.setVisibility(View.VISIBLE);
                vvh.checkBox.setChecked(false);
                vvh.moreButton.setVisibility(View.GONE);

            } else {

                vvh.checkBox.setVisibility(View.GONE);
                vvh.moreButton.setVisibility(View.VISIBLE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showError();
        } catch (IllegalArgumentException e) {
            showError();
        }
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * Removes each given video by equals from the backing list. No RecyclerView change
     * notification is sent here.
     */
    public void removeItems(ArrayList<VideoItem> videos) {

        try {

            for (VideoItem v : videos) {
                this.items.remove(v);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showError();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (holder.getItemViewType()) {
            case 1:
                bindVideoItem(position, holder);
                break;

            case 2:
                try {

                    // The promo ad loads only on the first bind after the activity sets
                    // listInitialized. Clearing the flag stops rebinding or recycling from loading
                    // it again.
                    if (HDMXPlayerVideoList.listInitialized) {

                        HDMXPlayerVideoList.listInitialized = false;

                        currentPromoHolder = (PromoViewHolder) holder;

                        NativeAds.showSmall(context, currentPromoHolder.container, currentPromoHolder.promoImage, currentPromoHolder.adsLayout);
                    }

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    showError();
                }
                break;
            case 3:
                try {
                    // Native Ads

                    adCounter++;

                    // Native ads load only while viewsInitialized is set. When adCounter reaches
                    // nativeAdCount, the flag and count are reset, but the current bind still
                    // loads its ad. For example, with nativeAdCount 3 the third native bind loads
                    // and then shuts off later loads.
                    if (HDMXPlayerVideoList.viewsInitialized) {

                        if (adCounter == HDMXPlayerVideoList.nativeAdCount) {
                            HDMXPlayerVideoList.viewsInitialized = false;
                            HDMXPlayerVideoList.nativeAdCount = 0;
                        }

                        currentNativeHolder = (NativeAdViewHolder) holder;

                        // Even adapter positions get the large native layout and odd positions get
                        // the small one.
                        if (position % 2 == 0) {
                            NativeAds.showLarge(context, currentNativeHolder.container, currentNativeHolder.promoImage, currentNativeHolder.adsLayout);
                        } else {
                            NativeAds.showSmall(context, currentNativeHolder.container, currentNativeHolder.promoImage, currentNativeHolder.adsLayout);
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    showError();
                }
                break;
            case 4:

                bindVideoItem(position, holder);

                break;

        }
    }

    /**
     * Both ad holders look up the same container, promo image and ads layout ids in
     * native_template_list.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout container;
        public ImageView promoImage;
        public LinearLayout adsLayout;

        public NativeAdViewHolder(View view) {

            super(view);

            container = view.findViewById(R.id.container);
            promoImage = view.findViewById(R.id.img_promo);
            adsLayout = view.findViewById(R.id.ll_ads_native);

        }
    }

    public class PromoViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout container;
        public ImageView promoImage;
        public LinearLayout adsLayout;

        public PromoViewHolder(View v) {

            super(v);

            container = v.findViewById(R.id.container);
            promoImage = v.findViewById(R.id.img_promo);
            adsLayout = v.findViewById(R.id.ll_ads_native);
        }
    }

    /**
     * Holds the row views for both the list and grid layouts, and acts as the click handler for
     * the row checkbox.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameText, durationText;
        public ImageView thumbView, moreButton;
        public RelativeLayout cardLayout;
        public CheckBox checkBox;

        public VideoViewHolder(View itemView) {

            super(itemView);
            nameText = itemView.findViewById(R.id.tv_row_videoList_name);
            thumbView = itemView.findViewById(R.id.img_row_videoList_thumb);
            cardLayout = itemView.findViewById(R.id.cv_row_videoList);
            moreButton = itemView.findViewById(R.id.img_row_more_videoList);
            durationText = itemView.findViewById(R.id.tv_row_videoList_duration);
            checkBox = itemView.findViewById(R.id.ckb_row_videoList);
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            HDMXPlayerVideoList host = FolderVideoListAdapter.this.activity;
            // Uses the current adapter position to index the activity's videoList, not this
            // adapter's items. clickedPosition serves as the selected count: it goes up on check
            // and down on uncheck. Any exception is only logged, for example an index error when
            // the position is -1 after the holder is detached.
            int position = getAdapterPosition();
            try {
                if (((CheckBox) v).isChecked()) {
                    host.selectedVideos.add(host.videoList.get(position));
                    host.setSelectedCount(++host.clickedPosition);
                } else {
                    host.selectedVideos.remove(host.videoList.get(position));
                    host.setSelectedCount(--host.clickedPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
