/*
 * Shows a list of CardConfigBean props with one selected position. It reuses the auction gift row
 * layout, and its images come from CdnUrl.getMagicShopUrl. Unlike the gift list, tapping a row's
 * container selects that row directly. setSelectedPosition does the same from outside, and
 * getSelectedProp returns the chosen item, or null for -1.
 */
package com.renverio.renverio.module.room.adapter;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CardConfigBean;

/**
 * 房间-拍卖-设置道具列表
 */
public class RvRoomAuctionPropAdapter extends BaseRvAdapter<CardConfigBean, RvRoomAuctionPropAdapter.ViewHolder> {

    /**
     * -1 means no prop is selected; any other value indexes data.
     */
    public int selectedPosition = -1;

    public RvRoomAuctionPropAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Shares the gift row layout, which is why the holder fields keep gift names.
        View view = inflater.inflate(R.layout.adapter_room_auction_setting_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {

        CardConfigBean cardConfigBean = data.get(position);
        holder.mTvGiftName.setText(cardConfigBean.getName());
        ImageLoader.loadPlaceholderImage(context, CdnUrl.getMagicShopUrl(cardConfigBean.getImg()), holder.mIvGift);
        holder.mLayoutGift.setSelected( selectedPosition == position);
        // A fresh listener replaces the previous one on each bind, so a recycled row selects the
        // position it now shows; notifyDataSetChanged then redraws every row to move the
        // highlight.
        holder.mLayoutGift.setOnClickListener(view -> {
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    /**
     * Lets callers preselect a prop and redraws all rows; the position is not range-checked.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public CardConfigBean getSelectedProp() {
        return (selectedPosition == -1) ? null : data.get(selectedPosition);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public ImageView mIvGift;
        public TextView mTvGiftName;
        public LinearLayout mLayoutGift;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
