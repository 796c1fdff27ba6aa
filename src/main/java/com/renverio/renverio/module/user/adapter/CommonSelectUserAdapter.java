/*
 * Renders BasicUserInfoBean items as rows in a user picker whose behaviour depends on a
 * CommonSelectUserFragment. bindItemHolder reads the fragment's multipleChoice flag and its
 * selected users each time a row is bound. Each bind sets the visibility of every view it touches,
 * so a recycled holder does not keep the layout of the previous user. A change in selection shows
 * on a row only after that row is bound again.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.module.user.ui.CommonSelectUserFragment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.LiveIndicatorView;

public class CommonSelectUserAdapter extends BaseRvAdapter<BasicUserInfoBean, CommonSelectUserAdapter.ViewHolder> {

    /**
     * Read for its selection state on every bind, so it must be non-null before the first row is
     * bound.
     */
    public CommonSelectUserFragment mFragment;

    public CommonSelectUserAdapter(Context context, CommonSelectUserFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_common_select_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        BasicUserInfoBean user = data.get(position);
        holder.mIvAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
        holder.mTvName.setVipText(user.getNickname(), user.getVip());
        // The in-room marker is hidden for every row.
        holder.mIndicatorInRoom.setVisibility(View.GONE);

        holder.tvOnlineSexAge.setSelected(user.isWoman());
        holder.tvOnlineAddr.setText(user.getCity());
        // An empty or null city makes the address INVISIBLE, which keeps its space in the layout.
        // An empty signature, below, is GONE instead and frees its space.
        holder.tvOnlineAddr.setVisibility(TextUtils.isEmpty(user.getCity()) ? View.INVISIBLE : View.VISIBLE);
        holder.tvOnlineSignature.setText(user.getTextSign());
        holder.tvOnlineSignature.setVisibility(TextUtils.isEmpty(user.getTextSign()) ? View.GONE : View.VISIBLE);
        // The separator viewAddr shows only when both the city and the signature are non-empty.
        // For example, a city with an empty signature hides it.
        if (TextUtils.isEmpty(user.getCity()) || TextUtils.isEmpty(user.getTextSign())) {
            holder.viewAddr.setVisibility(View.GONE);
        } else {
            holder.viewAddr.setVisibility(View.VISIBLE);
        }

        if (mFragment.multipleChoice) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // Membership is decided by the list's contains, so it depends on how BasicUserInfoBean
            // defines equals. The state is applied through setSelected, so the CheckBox's checked
            // flag is not touched here.
            if (mFragment.getSelectedUsers().contains(user)) {
                holder.checkBox.setSelected(true);
            } else {
                holder.checkBox.setSelected(false);
            }
        } else {
            // In single-choice mode the box is GONE, so it takes no space.
            holder.checkBox.setVisibility(View.GONE);
        }

    }

    static class ViewHolder extends BaseViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public LiveIndicatorView mIndicatorInRoom;
        public TextView tvOnlineSexAge;
        public TextView tvOnlineAddr;
        public View viewAddr;
        public TextView tvOnlineSignature;
        public CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
