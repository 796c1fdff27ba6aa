/*
 * Fills each rank row from a RankCommonListBean.RankBean: alternating row backgrounds, a medal
 * image or number for the rank, a VIP-styled nickname and avatar, and a formatted score. The rank
 * shown is taken from the adapter position, not from any field of the bean, so the data list must
 * already be sorted in rank order.
 */
package com.renverio.renverio.module.peldanex.adapter;

import app.common.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RankCommonListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * CP房间 打赏排行
 */
public class PeldaNexRewardRankAdapter extends BaseRvAdapter<RankCommonListBean.RankBean, PeldaNexRewardRankAdapter.ViewHolder> {

    public PeldaNexRewardRankAdapter(Context context) {
        super(context);
    }

    @Override
    public PeldaNexRewardRankAdapter.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_rank_common, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(PeldaNexRewardRankAdapter.ViewHolder holder, int position) {
        RankCommonListBean.RankBean bean = data.get(position);
        // The arrow is shown on every row.
        holder.mIvArrow.setVisibility(View.VISIBLE);
        // Rows alternate by position, with even positions such as the first row on color_f8 and
        // odd positions on white; both branches set a colour so recycled rows never keep the wrong
        // one.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_f8));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Positions 0 to 2 get the first, second and third medal images with empty text. Other
        // rows clear the background and show position + 1, so position 3 shows "4". Both parts are
        // reset in every branch because holders are reused.
        if (position == 0) {
            holder.mTvIndex.setBackgroundResource(R.mipmap.ic_common_rank_1);
            holder.mTvIndex.setText("");
        } else if (position == 1) {
            holder.mTvIndex.setBackgroundResource(R.mipmap.ic_common_rank_2);
            holder.mTvIndex.setText("");
        } else if (position == 2) {
            holder.mTvIndex.setBackgroundResource(R.mipmap.ic_common_rank_3);
            holder.mTvIndex.setText("");
        } else {
            holder.mTvIndex.setBackground(null);
            holder.mTvIndex.setText(String.valueOf(position + 1));
        }

        holder.mTvNickName.setVipText(bean.getNickname(), bean.getVip());
        holder.mIvAvatar.setHeadQuietly(bean.getHead(), bean.getHeadFrame());
        // The count is formatted by AppUtils.formatCount and then passed through a plain "%s"
        // format.
        holder.mTvValue.setText(String.format("%s", AppUtils.formatCount(bean.getScore())));
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public TextView mTvIndex;
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickName;
        public TextView mTvValue;
        public ImageView mIvArrow;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
