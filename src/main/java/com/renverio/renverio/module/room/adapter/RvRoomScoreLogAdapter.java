/*
 * Shows a ranked log of singing scores. Each row has a 1-based index, the score, the number of
 * scorers and one or two performers. The first user in an item's list is shown as the main
 * performer, and a second user, if present, appears in a small second avatar. Tapping the second
 * avatar swaps which user is main. Tapping the main avatar passes the currently main user to the
 * listener. The holder's user field carries that choice between the two click handlers.
 */
package com.renverio.renverio.module.room.adapter;

import app.callback.ResultCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomSingScoreBean;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import java.util.List;

public class RvRoomScoreLogAdapter extends BaseRvAdapter<RoomSingScoreBean, RvRoomScoreLogAdapter.ViewHolder> {


    /**
     * Optional receiver of main-avatar taps; while it is null those taps do nothing.
     */
    public ResultCallback<RoomUserInfoBean> listener;

    public RvRoomScoreLogAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public RvRoomScoreLogAdapter setListener(ResultCallback<RoomUserInfoBean> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RoomSingScoreBean item = data.get(position);

        holder.mTvIndex.setText(String.valueOf(position + 1));

        // Each item must hold at least one user, because users.get(0) below throws on an empty
        // list.
        List<RoomUserInfoBean> users = item.getUsers();
        // With a single user the second avatar is GONE and cannot be tapped, so its handler never
        // calls users.get(1) on a one-element list.
        holder.mIvAvatar2.setVisibility(users.size() > 1 ? View.VISIBLE : View.GONE);

        RoomUserInfoBean userInfo = users.get(0);
        // Each bind resets the main user to the first in the list, dropping any swap done before
        // the holder was reused.
        holder.user = userInfo;
        holder.mIvAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
        holder.mTvNickName.setVipText(userInfo.getNickname(), userInfo.getVip());
        holder.mTvNickName.setSelected(userInfo.isWoman());
        holder.mTvScore.setText(String.valueOf(item.getScore()));
        // The scorer count is placed in a fixed Chinese label; %d needs getScorerCount to be
        // integral.
        holder.mTvUserCount.setText(String.format("共%d人评分", item.getScorerCount()));
        holder.mViewRoomTag.setUserInfo(userInfo);
        if (users.size() > 1) {
            holder.mIvAvatar2.setHeadQuietly(users.get(1).getHead(), users.get(1).getHeadFrame());
        }

        // Reads holder.user at tap time rather than userInfo, so after a swap the listener gets
        // the user now shown as main.
        holder.mIvAvatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResult(holder.user);
            }
        });

        // Swaps which of the two users is shown as the main one in this row
        holder.mIvAvatar2.setOnClickListener(v -> {
            RoomUserInfoBean user = users.get(1);
            // Ids are compared with TextUtils.equals, which tolerates null ids.
            if (TextUtils.equals(holder.user.get_id(), user.get_id())) {
                holder.user = userInfo;
            } else {
                holder.user = user;
                user = userInfo;
            }
            holder.mIvAvatar.setHeadQuietly(holder.user.getHead(), holder.user.getHeadFrame());
            holder.mTvNickName.setVipText(holder.user.getNickname(), holder.user.getVip());
            holder.mTvNickName.setSelected(holder.user.isWoman());
            holder.mViewRoomTag.setUserInfo(holder.user);
            holder.mIvAvatar2.setHeadQuietly(user.getHead(), user.getHeadFrame());
        });
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for layout params and is not attached here.
        View view=  inflater.inflate(R.layout.adapter_room_sing_score_log, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public TextView mTvIndex;
        public VipHeadView mIvAvatar;
        public VipHeadView mIvAvatar2;
        public VipTextView mTvNickName;
        public RoomUserTagView mViewRoomTag;
        public TextView mTvScore;
        public TextView mTvUserCount;

        /**
         * User currently displayed as main in this row; both avatar click handlers read it, and
         * the second one also writes it.
         */
        public RoomUserInfoBean user;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
