/*
 * Fills a ranked list of guard users. The first three rows show a medal image and later rows a
 * rank number, each with the user's avatar, name, a shared title and a formatted value. The rank
 * comes from the row position, so data must already be in rank order, and the title set at
 * construction is written into every row.
 */
package com.renverio.renverio.module.user.adapter;

import app.common.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.user.UserGuardRankListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserGuardRankAdapter extends BaseRvAdapter<UserGuardRankListBean.UserGuardRankBean, RvUserGuardRankAdapter.ViewHolder> {

    /**
     * The same title goes on every row; reassigning it affects only rows bound afterwards.
     */
    public String title;

    public RvUserGuardRankAdapter(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        UserGuardRankListBean.UserGuardRankBean item = data.get(position);

        // Positions 0 to 2 show a medal image and hide the number with INVISIBLE, which still
        // keeps its space in the layout.
        if (position == 0) {
            holder.mIvRankIndex.setImageResource(R.mipmap.ic_rank_index_one);
            holder.mIvRankIndex.setVisibility(View.VISIBLE);
            holder.mTvRankIndex.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            holder.mIvRankIndex.setImageResource(R.mipmap.ic_rank_index_two);
            holder.mIvRankIndex.setVisibility(View.VISIBLE);
            holder.mTvRankIndex.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            holder.mIvRankIndex.setImageResource(R.mipmap.ic_rank_index_three);
            holder.mIvRankIndex.setVisibility(View.VISIBLE);
            holder.mTvRankIndex.setVisibility(View.INVISIBLE);
        } else {
            // Ranks are 1-based, so position 3 shows 4. Each branch sets both visibilities because
            // a reused holder may arrive from the other branch.
            holder.mTvRankIndex.setText(String.valueOf(position + 1));
            holder.mIvRankIndex.setVisibility(View.INVISIBLE);
            holder.mTvRankIndex.setVisibility(View.VISIBLE);
        }

        // getUserData is used without a null check, so each item must carry user data.
        BasicUserInfoBean userData = item.getUserData();
        holder.mIvAvatar.setHeadQuietly(userData.getHead(), userData.getHeadFrame());
        holder.mTvName.setVipText(userData.getNickname(), userData.getVip());
        holder.mTvName.setSelected(userData.isWoman());

        // The value goes through AppUtils.formatCount rather than being shown raw.
        holder.mTvValue.setText(AppUtils.formatCount(item.getValue()));

        holder.mTvTitle.setText(title);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The row reuses the room contribution layout, so that layout must hold every id the
        // guard-rank binding requires.
        View view = inflater.inflate(R.layout.adapter_room_rank_contribution, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView mIvRankIndex;
        public TextView mTvRankIndex;
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvTitle;
        public TextView mTvValue;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
