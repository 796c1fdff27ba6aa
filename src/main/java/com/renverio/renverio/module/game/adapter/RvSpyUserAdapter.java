/*
 * Shows spy-game seats as rows, each with an avatar, a nickname and an offline marker taken from a
 * GameSpySeatBean. createItemHolder inflates the row layout, and bindItemHolder fills a row from
 * the base adapter's data list by position. The public nicknameVisible flag, first set in the
 * constructor, decides whether nicknames show for occupied seats.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameSpySeatBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvSpyUserAdapter extends BaseRvAdapter<GameSpySeatBean, RvSpyUserAdapter.ViewHolder> {
    /**
     * This flag is read on every bind, so a change to it only affects rows bound after the change.
     */
    public boolean nicknameVisible;

    public RvSpyUserAdapter(Context context, boolean nicknameVisible) {
        super(context);
        this.nicknameVisible = nicknameVisible;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // INVISIBLE keeps the nickname's space, so row width stays the same.
        holder.mTvNickname.setVisibility(nicknameVisible ? View.VISIBLE : View.INVISIBLE);

        // Only getUser() and isOffline() are used, so the seat is held as its GameSeatBean
        // supertype.
        GameSeatBean seatBean = data.get(position);
        BasicUserInfoBean userInfoBean = seatBean.getUser();
        // An empty seat hides all three views and returns early. Any text or avatar set on these
        // views earlier stays in place and is only hidden.
        if (userInfoBean == null) {
            holder.mTvNickname.setVisibility(View.INVISIBLE);
            holder.mIvAvatar.setVisibility(View.INVISIBLE);
            holder.mLayoutOffline.setVisibility(View.INVISIBLE);
            return;
        }
        // The avatar must be made visible again because an earlier empty-seat bind of this holder
        // may have hidden it. The nickname's visibility was already set above, and the offline
        // marker's is set below.
        holder.mIvAvatar.setVisibility(View.VISIBLE);

        holder.mTvNickname.setVipText(userInfoBean.getNickname(), userInfoBean.getVip());
        // The nickname's selected state mirrors isWoman(), so any styling tied to that state
        // follows the user.
        holder.mTvNickname.setSelected(userInfoBean.isWoman());

        holder.mIvAvatar.setHeadQuietly(userInfoBean.getHead(), userInfoBean.getHeadFrame());
        holder.mLayoutOffline.setVisibility(seatBean.isOffline() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets the parent's layout params but is not added to
        // the parent here.
        View view = inflater.inflate(R.layout.adapter_game_spy_user, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public View mLayoutOffline;
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickname;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
