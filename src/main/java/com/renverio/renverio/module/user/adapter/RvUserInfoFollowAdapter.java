/*
 * Fills each row of a follow list from a FollowListBean.FollowBean. It sets the avatar, name, age,
 * city and signature as the fans list does, and shows a friend label for mutual follows only to
 * users at VIP level 99 or above. When menu mode is on, each row also gets a menu icon that opens
 * a route for that followed user.
 */
package com.renverio.renverio.module.user.adapter;

import app.common.manager.UserDataManager;
import app.lib.router.core.launcher.Router;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.FollowListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserInfoFollowAdapter extends BaseRvAdapter<FollowListBean.FollowBean, RvUserInfoFollowAdapter.ViewHolder> {

    /**
     * Read on every bind. setMenuMode does not refresh rows already on screen, so those rows keep
     * their old menu state until they are rebound.
     */
    public boolean menuMode;

    public RvUserInfoFollowAdapter(Context context) {
        super(context);
    }

    public RvUserInfoFollowAdapter setMenuMode(boolean menuMode) {
        this.menuMode = menuMode;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder viewHolder, int position) {
        FollowListBean.FollowBean followBean = data.get(position);
        BasicUserInfoBean userInfo = followBean.getUserData();
        viewHolder.ivAvatar.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
        viewHolder.tvNickName.setVipText(userInfo.getNickname(), userInfo.getVip());
        viewHolder.tvSexAge.setText(String.valueOf(userInfo.getAge()));
        viewHolder.tvSexAge.setSelected(userInfo.isWoman());
        viewHolder.tvAddr.setText(userInfo.getCity());
        // Hiding the city with INVISIBLE keeps the row's spacing. The signature uses GONE, and the
        // separator appears only when both are non-empty.
        viewHolder.tvAddr.setVisibility(TextUtils.isEmpty(userInfo.getCity()) ? View.INVISIBLE : View.VISIBLE);
        viewHolder.tvSignature.setText(userInfo.getTextSign());
        viewHolder.tvSignature.setVisibility(TextUtils.isEmpty(userInfo.getTextSign()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(userInfo.getCity()) || TextUtils.isEmpty(userInfo.getTextSign())) {
            viewHolder.viewAddr.setVisibility(View.GONE);
        } else {
            viewHolder.viewAddr.setVisibility(View.VISIBLE);
        }
        // The friend label needs both a VIP level of at least 99 and a mutual follow. For a level
        // 98 user it stays hidden even for mutual follows. Every branch sets visibility because
        // holders are reused.
        if (UserDataManager.getInstance().getUserInfo().getVip() >= 99) {
            if (followBean.isEachOther()) {
                viewHolder.tvFriend.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvFriend.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvFriend.setVisibility(View.GONE);
        }
        if (menuMode) {
            viewHolder.mIvMenu.setVisibility(View.VISIBLE);
            // The route gets the followed user's id and the bean's unpush list, both read from
            // followBean when the icon is tapped.
            viewHolder.mIvMenu.setOnClickListener(v ->
                    Router.getInstance().build("/setting/special/follow")
                            .withString("id", followBean.getUserData().get_id())
                            .withStringArrayList("data", followBean.getUnpush())
                            .navigation());
        } else {
            // Without menu mode the icon is hidden, so a click listener left from an earlier bind
            // cannot be reached.
            viewHolder.mIvMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int type) {
        // Uses the same row layout as the fans adapter. Its binding additionally requires the menu
        // icon id in that layout.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_user_info_fans_follow, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView ivAvatar;
        public VipTextView tvNickName;
        public TextView tvSexAge;
        public TextView tvAddr;
        public View viewAddr;
        public TextView tvSignature;
        public TextView tvFriend;
        public ImageView ivFollow;
        public ImageView mIvMenu;

        public int dp56;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
