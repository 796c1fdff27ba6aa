/*
 * Shows the ranked list of seats at the end of a draw game. Each row shows a medal or rank number,
 * the seat user's avatar and name, their total score, and a follow button. bindItem treats a row's
 * list position as its rank, so the list must already be in ranking order. The caller configures
 * the adapter through the chained setters. Clicks on the follow button are passed to
 * followListener with that row's seat, and the caller handles the follow action.
 */
package com.renverio.renverio.module.game.adapter;

import app.callback.ResultCallback;
import app.common.manager.UserDataManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.game.GameDrawSeatBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvDrawGameEndAdapter extends BaseRvAdapter<GameDrawSeatBean, RvDrawGameEndAdapter.ViewHolder> {
    /**
     * Read once at construction and used to hide the follow button on the current user's own row.
     */
    public final UserInfoBean currentUser;
    public ResultCallback<GameDrawSeatBean> followListener;
    /**
     * Chooses the score suffix: likes when true, points when false.
     */
    public boolean likeMode;

    public RvDrawGameEndAdapter(Context context) {
        super(context);
        currentUser = UserDataManager.getInstance().getUserInfo();
    }

    /**
     * Returns this so that it can be chained with setLikeMode.
     */
    public RvDrawGameEndAdapter setFollowListener(ResultCallback<GameDrawSeatBean> followListener) {
        this.followListener = followListener;
        return this;
    }

    public RvDrawGameEndAdapter setLikeMode(boolean likeMode) {
        this.likeMode = likeMode;
        return this;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        GameDrawSeatBean recordBean = data.get(position);
        // The first three places show a medal icon, the rest show their rank number
        if (position == 0) {
            // Each branch sets both rank views because holders are recycled, and a row reused from
            // a medal position must not keep its old icon. INVISIBLE keeps the view's space, where
            // GONE would not.
            holder.mTvRank.setVisibility(View.INVISIBLE);
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setImageResource(R.mipmap.ic_draw_game_rank_one);
        } else if (position == 1) {
            holder.mTvRank.setVisibility(View.INVISIBLE);
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setImageResource(R.mipmap.ic_draw_game_rank_two);
        } else if (position == 2) {
            holder.mTvRank.setVisibility(View.INVISIBLE);
            holder.mIvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setImageResource(R.mipmap.ic_draw_game_rank_three);
        } else {
            holder.mTvRank.setVisibility(View.VISIBLE);
            holder.mIvRank.setVisibility(View.INVISIBLE);
            // Ranks are 1-based, so position 3 shows "4".
            holder.mTvRank.setText(String.valueOf(position + 1));
        }
        // Rows without a user hide their avatar, name and follow button and blank the score, so
        // nothing stays behind from a recycled holder.
        if (GameSeatBean.hasOccupancy(recordBean)) {
            BasicUserInfoBean user = recordBean.getUser();
            holder.mIvAvatar.setVisibility(View.VISIBLE);
            holder.mTvNickname.setVisibility(View.VISIBLE);
            holder.mIvAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
            holder.mTvNickname.setVipText(user.getNickname(), user.getVip());
            holder.mTvNickname.setSelected(user.isWoman());
            if (likeMode) {
                // A total of 5 shows "5个赞" in like mode and "5分" otherwise.
                holder.mTvScore.setText(String.format("%d个赞", recordBean.getTotalScore()));
            } else {
                holder.mTvScore.setText(String.format("%d分", recordBean.getTotalScore()));
            }
            // The button shows only for another user whom the current user does not yet follow.
            holder.mTvFollow.setVisibility(!TextUtils.equals(recordBean.getUserId(), currentUser.get_id()) && !user.isFollow() ?
                    View.VISIBLE : View.INVISIBLE);
        } else {
            holder.mIvAvatar.setVisibility(View.INVISIBLE);
            holder.mTvNickname.setVisibility(View.INVISIBLE);
            holder.mTvScore.setText("");
            holder.mTvFollow.setVisibility(View.INVISIBLE);
        }
        // The listener is read when the click happens, so a listener set after binding still
        // receives clicks. The click is silently ignored if no listener is set.
        holder.mTvFollow.setOnClickListener(view -> {
            ResultCallback<GameDrawSeatBean> followListener = this.followListener;
            if (followListener != null) {
                followListener.onResult(recordBean);
            }
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_draw_game_end, viewGroup, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView mIvRank;
        public TextView mTvRank;
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;
        public TextView mTvScore;
        public TextView mTvFollow;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
