/*
 * Shows a list of GiftBean items with a single selection kept as a position index. bindItemHolder
 * sets each row's name and image and marks the container selected only at selectedPosition. Rows
 * attach no click handler here, so callers change the choice through setSelectedPosition and read
 * it back with getSelectedGift.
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
import com.renverio.renverio.bean.GiftBean;

/**
 * 房间-拍卖-设置礼物列表
 */
public class RvRoomAuctionGiftAdapter extends BaseRvAdapter<GiftBean, RvRoomAuctionGiftAdapter.ViewHolder> {

    /**
     * -1 means nothing is selected; any other value is used as an index into data.
     */
    public int selectedPosition = -1;

    public RvRoomAuctionGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_room_auction_setting_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {

        GiftBean giftBean = data.get(position);
        holder.mTvGiftName.setText(giftBean.getName());
        ImageLoader.loadPlaceholderImage(context, CdnUrl.getGiftUrl(giftBean.getImg()), holder.mIvGift);
        // Set on every bind so a recycled row drops a highlight left over from its previous
        // position.
        holder.mLayoutGift.setSelected( selectedPosition == position);
    }

    /**
     * Refreshes every row so both the old and the new selection redraw. The position is stored as
     * given, without a range check.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns null for -1; otherwise returns the item at the stored index.
     */
    public GiftBean getSelectedGift() {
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
