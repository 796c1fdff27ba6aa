/*
 * Lists user search results grouped as friends, fans and related users, with a section label that
 * shows only on the first row of each group. bindItemHolder fills the VIP name, framed avatar and
 * ID from the item at position, and shows an in-room indicator that opens the user's room. It
 * decides label visibility by comparing the item's friend and follow flags with those of the
 * previous item. Taps on the info layout pass the item to clickListener if one is set.
 */
package com.renverio.renverio.module.main.adapter;

import app.callback.ResultCallback;
import app.common.manager.RoomNavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.SearchUserListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvSearchUserAdapter extends BaseRvAdapter<SearchUserListBean.SearchUserBean, RvSearchUserAdapter.ViewHolder> {

    public ResultCallback<SearchUserListBean.SearchUserBean> clickListener;

    public RvSearchUserAdapter(Context context) {
        super(context);
    }

    /**
     * Returns this for chaining; the row lambdas read the field when tapped, so it may be set
     * before or after binding.
     */
    public RvSearchUserAdapter setClickListener(ResultCallback<SearchUserListBean.SearchUserBean> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_search_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        SearchUserListBean.SearchUserBean bean = data.get(position);
        holder.mTvName.setVipText(bean.getNickname(), bean.getVip());
        holder.mIvAcatar.setHeadQuietly(bean.getHead(), bean.getHeadFrame());
        // For example, a sid of 123 is shown as "ID:123".
        holder.mTvSjId.setText(String.format("ID:%s", bean.getSid()));
        // Both branches set visibility because holders are recycled; without the GONE branch a row
        // reused from an in-room user would keep showing the indicator.
        if (bean.isInRoom()) {
            holder.mIndicatorInRoom.setVisibility(View.VISIBLE);
            // The lambda captures this row's bean, so a tap enters the room of the user now shown,
            // using the adapter's context.
            holder.mIndicatorInRoom.setOnClickListener(v ->
                    RoomNavigator.getInstance().enterRoom(context, bean.getRoomData()));
        } else {
            holder.mIndicatorInRoom.setVisibility(View.GONE);
        }
        // The friend check comes first, so a user who is both friend and follower is labelled and
        // grouped as a friend.
        if (bean.isFriend()) {//好友
            holder.mTvType.setText(R.string.search_friend);
        } else if (bean.isFollow()) {//粉丝
            if (position > 0) {
                if (data.get(position - 1).isFollow()) {
                    holder.mTvType.setVisibility(View.GONE);
                } else {
                    holder.mTvType.setVisibility(View.VISIBLE);
                }
            } else {
                holder.mTvType.setVisibility(View.VISIBLE);
            }
            holder.mTvType.setText(R.string.search_fans);
        } else {//相关用户
            holder.mTvType.setText(R.string.search_related_user);
        }

        // The three tests match the three groups: friend, follower but not friend, neither.
        // Example: [friend A, friend B, fan C] shows the label on A (position 0), hides it on B
        // and shows it on C. A label appears once per group only if the list keeps each group
        // together; an interleaved list repeats the label at each change.
        if (position > 0) {
            // Only the friend and follow flags are needed here, read through the BasicUserInfoBean
            // type that SearchUserBean is assignable to.
            BasicUserInfoBean lastUser = data.get(position - 1);
            if ((bean.isFriend() && lastUser.isFriend())
                    || (!bean.isFriend() && bean.isFollow() && !lastUser.isFriend() && lastUser.isFollow())
                    || (!bean.isFriend() && !lastUser.isFriend() && !bean.isFollow() && !lastUser.isFollow())) {
                holder.mTvType.setVisibility(View.GONE);
            } else {
                holder.mTvType.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mTvType.setVisibility(View.VISIBLE);
        }

        // Replaced on every bind so a recycled row reports its current user.
        holder.mLayoutInfo.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onResult(bean);
            }
        });
    }

    static class ViewHolder extends BaseViewHolder2 {

        /**
         * Pixel size of the dp_60 dimension, set by the binding class rather than by this adapter.
         */
        public int mDp60;

        public TextView mTvType;

        public VipTextView mTvName;

        public VipHeadView mIvAcatar;

        public IndicatorView mIndicatorInRoom;

        public TextView mTvSjId;

        public LinearLayout mLayoutInfo;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
