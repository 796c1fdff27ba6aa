/*
 * Adapter for a room rank list. Each row shows a medal image or rank number, the nickname, the
 * avatar with its frame, and a labelled score. scoreLabel sets both the prefix of the score text
 * and which type icon is shown, so changing it before binding switches every row between the two
 * icon styles.
 */
package com.renverio.renverio.module.match.adapter;

import app.common.util.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvDiscoverRankAdapter extends BaseRvAdapter<RoomRankListBean.RoomRankBean, RvDiscoverRankAdapter.ViewHolder> {

    /**
     * Public and mutable. Leaving it at its default selects the heart icon, and any other value
     * selects the consume icon.
     */
    public String scoreLabel = "魅力";

    public RvDiscoverRankAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RoomRankListBean.RoomRankBean item = data.get(position);
        // Positions 0 to 2 get the medal images for ranks 1 to 3, and later positions show their
        // number plus one as text, for example position 4 shows "5".
        if (position == 0) {
            holder.mIvIndex.setVisibility(View.VISIBLE);
            holder.mTvIndex.setVisibility(View.GONE);
            holder.mIvIndex.setImageResource(R.mipmap.ic_rank_index_1);
        } else if (position == 1) {
            holder.mIvIndex.setVisibility(View.VISIBLE);
            holder.mTvIndex.setVisibility(View.GONE);
            holder.mIvIndex.setImageResource(R.mipmap.ic_rank_index_2);
        } else if (position == 2) {
            holder.mIvIndex.setVisibility(View.VISIBLE);
            holder.mTvIndex.setVisibility(View.GONE);
            holder.mIvIndex.setImageResource(R.mipmap.ic_rank_index_3);
        } else {
            holder.mTvIndex.setText(String.valueOf(position + 1));
            holder.mIvIndex.setVisibility(View.GONE);
            holder.mTvIndex.setVisibility(View.VISIBLE);
        }
        holder.mTvNickName.setVipText(item.getNickname(), item.getVip());
        // Selected only when sex is the string "0"; a null sex leaves the view unselected.
        holder.mTvNickName.setSelected("0".equals(item.getSex()));
        holder.mIvAvatar.setHeadQuietly(item.getHead(), item.getHeadFrame());
        // The text is the label, a colon and the formatted score, with no space in between.
        holder.mTvValue.setText(String.format("%s:%s", scoreLabel, AppUtils.formatCount(item.getScore())));
        holder.mIvType.setImageResource(TextUtils.equals(scoreLabel, "魅力") ? R.mipmap.ic_rank_heart : R.mipmap.ic_rank_consume);
        // The in-room indicator is hidden on every bind, so no row ever shows it.
        holder.mIndicatorInRoom.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_discover_rank, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder2 {

        public TextView mTvIndex;
        public ImageView mIvIndex;
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickName;
        public TextView mTvValue;
        public ImageView mIvType;
        public IndicatorView mIndicatorInRoom;

        public int mDp60;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
