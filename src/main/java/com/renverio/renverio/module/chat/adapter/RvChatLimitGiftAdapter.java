/*
 * Offers a single-choice list of gifts. One shared index, selectedPosition, drives both the
 * highlighted row on bind and the gift returned by getSelectedGift. Tapping a row moves the index
 * and redraws the whole list, so the old highlight clears.
 */
package com.renverio.renverio.module.chat.adapter;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;

public class RvChatLimitGiftAdapter extends BaseRvAdapter<GiftBean,RvChatLimitGiftAdapter.ViewHolder> {

    public RvChatLimitGiftAdapter(Context context) {
        super(context);
    }
    /**
     * Index into data. It is 0 by default, so the first gift starts selected, and it is not
     * adjusted when the data changes.
     */
    public int selectedPosition;
    /**
     * Reads data at the current index, so the list must be non-empty and the index in range or the
     * access fails.
     */
    public GiftBean getSelectedGift(){
        return  data.get(selectedPosition);
    }
    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_chat_limit_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        GiftBean gift = data.get(position);
        holder.mTvGiftName.setText(gift.getName());
        ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(gift.getImg()), holder.mIvGift);
        holder.mLayoutGift.setSelected(selectedPosition==position);
        holder.mTvCoin.setText(String.valueOf(gift.getCoin()));
        holder.mLayoutGift.setOnClickListener(view -> {
            // Uses the position captured at bind time. The full refresh rebinds every row, so
            // tapping row 2 after row 0 unselects row 0 and selects row 2.
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView mIvGift;
        public TextView mTvGiftName;
        public TextView mTvCoin;
        public LinearLayout mLayoutGift;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
