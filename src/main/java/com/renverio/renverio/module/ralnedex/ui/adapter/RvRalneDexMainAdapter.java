/*
 * Inflates one row per holder and fills it from the item at its position: gift image and name, a
 * count badge, and a hidden open icon. Badge clicks go through the shared clickListener field.
 */
package com.renverio.renverio.module.ralnedex.ui.adapter;

import app.callback.ResultCallback;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ralnedex.RalneDexItem;

/**
 * Grid of RalneDexItem entries. Tapping an item's count area passes that item to clickListener.
 */
public class RvRalneDexMainAdapter extends BaseRvAdapter<RalneDexItem, RvRalneDexMainAdapter.ViewHolder> {

    /**
     * Read at click time, so a listener set after binding still gets clicks; while it is null,
     * clicks are ignored.
     */
    public ResultCallback<RalneDexItem> clickListener;

    public RvRalneDexMainAdapter(Context context) {
        super(context);
    }

    public RvRalneDexMainAdapter setClickListener(ResultCallback<RalneDexItem> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = inflater.inflate(R.layout.adapter_lucky_zodiac_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RalneDexItem item = data.get(position);
        GiftBean gift = item.getGift();
        // Image and title are written only when the item has a gift.
        if (gift != null) {
            ImageLoader.loadImage(context, CdnUrl.getGiftUrl(gift.getImg()), holder.mIvZodiac);
            holder.mTvTitle.setText(gift.getName());
        }

        // Both badge views are selected only for a positive count: count 3 gives selected, count 0
        // gives not selected.
        holder.mLayoutCount.setSelected(item.getCount() > 0);
        holder.mTvCount.setSelected(item.getCount() > 0);
        holder.mTvCount.setText(String.valueOf(item.getCount()));

        // A new listener is set on every bind, so a recycled holder reports the item it now shows.
        holder.mLayoutCount.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onResult(item);
            }
        });

        // INVISIBLE hides the icon but keeps its space in the row.
        holder.mIvOpen.setVisibility(View.INVISIBLE);
    }

    static class ViewHolder extends BaseViewHolder2 {

        public ImageView mIvZodiac;

        public TextView mTvTitle;

        public TextView mTvCount;

        public FrameLayout mLayoutCount;

        public ImageView mIvOpen;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
