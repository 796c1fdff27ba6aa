/*
 * Shows the golden-egg ranking rows: a rank number, an avatar with frame, and a nickname styled by
 * VIP level and gender. Each row then shows either the spent value or, in prize mode, the prize
 * icon with its time. prizeMode is read on every bind, so rows already shown change only after
 * they are bound again following setPrizeMode.
 */
package com.renverio.renverio.module.room.egg;

import app.common.util.CdnUrl;
import app.common.util.DateUtils;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.egg.RankBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class GoldenEggWinningListAdapter extends BaseRvAdapter<RankBean, GoldenEggWinningListAdapter.ViewHolder> {
    /**
     * A value of 1 selects prize mode; any other value, including the default 0, shows the score.
     */
    public int prizeMode = 0;

    public GoldenEggWinningListAdapter(Context context) {
        super(context);
    }

    public GoldenEggWinningListAdapter setPrizeMode(int mode) {
        prizeMode = mode;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder vh, int position) {
        RankBean rankBean = data.get(position);
        BasicUserInfoBean userInfoBean = rankBean.getUserData();
        // The rank comes from the row's position, so the data must already be in rank order.
        vh.rank.setText(String.valueOf(position + 1));
        vh.vipHeadView.setHeadQuietly(userInfoBean.getHead(), userInfoBean.getHeadFrame());
        vh.vipTextView.setVipText(userInfoBean.getNickname(), userInfoBean.getVip());
        vh.vipTextView.setSelected(userInfoBean.isWoman());
        vh.score.setText(String.valueOf(rankBean.getCostValue()));
        if (prizeMode == 1) {
            vh.ivPrize.setVisibility(View.VISIBLE);
            vh.time.setVisibility(View.VISIBLE);
            // The time is in seconds and is multiplied by 1000 as a long to give milliseconds for
            // formatting.
            vh.time.setText(DateUtils.formatTime(rankBean.getTime() * 1000L, "yyyy.MM.dd HH:mm"));
            ImageLoader.loadPlaceholderImage(context, CdnUrl.getLotteryUrl(rankBean.getItemData().getIcon()), vh.ivPrize);
            // INVISIBLE rather than GONE keeps the score's space, so the row layout does not shift
            // in prize mode.
            vh.score.setVisibility(View.INVISIBLE);
        } else {
            // Each view's visibility is set in both branches because a recycled holder may last
            // have been bound in the other mode.
            vh.ivPrize.setVisibility(View.GONE);
            vh.time.setVisibility(View.GONE);
            vh.score.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.adapter_room_egg_winning_list, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends BaseViewHolder2 {

        public TextView rank;
        public VipHeadView vipHeadView;
        public VipTextView vipTextView;
        public TextView score;
        public ImageView ivPrize;
        public TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
