/*
 * Fills each row of a fans list from a FansListBean.FansBean and its user data, and reports taps
 * on the row's follow button to an optional callback. bindItemHolder reads the base adapter's data
 * list and sets the avatar, name, age, city and signature. It then decides the follow button and
 * friend label from the signed-in user's VIP level and whether the fan follows back. Rows are
 * recycled, so every bind sets each optional view's visibility in both branches.
 */
package com.renverio.renverio.module.user.adapter;

import app.callback.ResultCallback;
import app.common.manager.UserDataManager;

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
import com.renverio.renverio.bean.FansListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserInfoFansAdapter extends BaseRvAdapter<FansListBean.FansBean, RvUserInfoFansAdapter.ViewHolder> {

    /**
     * Read when the follow button is clicked, not when the row is bound, so a listener set or
     * replaced later still takes effect. While it is null, taps do nothing.
     */
    public ResultCallback<FansListBean.FansBean> followListener;

    public RvUserInfoFansAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the adapter itself so setup calls can be chained after the constructor.
     */
    public RvUserInfoFansAdapter setFollowListener(ResultCallback<FansListBean.FansBean> followListener) {
        this.followListener = followListener;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder viewHolder, int position) {
        FansListBean.FansBean fans = data.get(position);
        BasicUserInfoBean userData = fans.getUserData();
        viewHolder.ivAvatar.setHeadQuietly(userData.getHead(), userData.getHeadFrame());
        viewHolder.tvNickName.setVipText(userData.getNickname(), userData.getVip());
        viewHolder.tvSexAge.setText(String.valueOf(userData.getAge()));
        // Whether the user is a woman is carried by the selected state, while the text shows only
        // the age.
        viewHolder.tvSexAge.setSelected(userData.isWoman());
        viewHolder.tvAddr.setText(userData.getCity());
        // An empty city hides the label with INVISIBLE, which keeps its space in the row. An empty
        // signature below uses GONE and takes no space.
        viewHolder.tvAddr.setVisibility(TextUtils.isEmpty(userData.getCity()) ? View.INVISIBLE : View.VISIBLE);
        viewHolder.tvSignature.setText(userData.getTextSign());
        viewHolder.tvSignature.setVisibility(TextUtils.isEmpty(userData.getTextSign()) ? View.GONE : View.VISIBLE);
        // The separator shows only when both city and signature are present. For example, a city
        // with an empty signature hides it.
        if (TextUtils.isEmpty(userData.getCity()) || TextUtils.isEmpty(userData.getTextSign())) {
            viewHolder.viewAddr.setVisibility(View.GONE);
        } else {
            viewHolder.viewAddr.setVisibility(View.VISIBLE);
        }
        viewHolder.ivFollow.setOnClickListener(v -> {
            ResultCallback<FansListBean.FansBean> listener = followListener;
            if (listener != null) {
                listener.onResult(fans);
            }
        });
        // The follow button or friend label appears only when the signed-in user's VIP level is at
        // least 99. At 99, a mutual fan shows the label and any other fan shows the button. At 98,
        // both stay hidden.
        if (UserDataManager.getInstance().getUserInfo().getVip() >= 99) {
            if (fans.isEachOther()) {
                viewHolder.ivFollow.setVisibility(View.GONE);
                viewHolder.tvFriend.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivFollow.setVisibility(View.VISIBLE);
                viewHolder.tvFriend.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ivFollow.setVisibility(View.GONE);
            viewHolder.tvFriend.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int type) {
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

        public int dp56;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
