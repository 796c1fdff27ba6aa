/*
 * Shows a list of close-value rank entries. Each row holds a rank number, the user's and the cp's
 * avatars, the user's nickname and a "label：score" line. Numbering starts at 4 for the first item.
 * Tapping either avatar opens the "/user/info" route with that person's id. Because holders are
 * reused, every bind resets listeners, visibility and images before it fills in this row's data.
 */
package com.renverio.renverio.module.home.ui.adapter;

import app.common.util.AppUtils;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.widget.VipTextView;

/**
 * 发现-友密值-适配器
 */
public class RvHomeCloseValueRankAdapter extends BaseRvAdapter<CloseValueRankListBean.CloseValueRankBean,
        RvHomeCloseValueRankAdapter.ViewHolder> {

    /**
     * Shown as the prefix of the value text; a change through setLabel appears only on rows bound
     * after the change.
     */
    public String label = "魅力";

    public RvHomeCloseValueRankAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public RvHomeCloseValueRankAdapter setLabel(String label) {
        this.label = label;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        CloseValueRankListBean.CloseValueRankBean info = data.get(position);

        final BasicUserInfoBean userInfo = info.getUserData();
        final BasicUserInfoBean cpUserInfo = info.getCpData();

        // Clears listeners from a previous row, so a row with no user data does not open someone
        // else's profile.
        holder.mIvAvatar.setOnClickListener(null);
        holder.mIvAvatarCp.setOnClickListener(null);
        // For example, position 0 shows "4" and position 2 shows "6".
        holder.mTvIndex.setText(String.valueOf(position + 4));
        // This adapter always hides the index icon and always shows the text index.
        holder.mIvIndex.setVisibility(View.GONE);
        holder.mTvIndex.setVisibility(View.VISIBLE);
        // This uses a full-width colon, for example "魅力：" followed by the formatted score.
        holder.mTvValue.setText(String.format("%s：%s", label, AppUtils.formatCount(info.getScore())));

        if (userInfo != null) {
            holder.mTvNickName.setVipText(userInfo.getNickname(), userInfo.getVip());
            // The nickname's selected state follows isWoman.
            holder.mTvNickName.setSelected(userInfo.isWoman());
            ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(userInfo.getHead()), holder.mIvAvatar);
            // The id is captured from this bind's userInfo, so a recycled holder navigates to the
            // user it currently shows.
            holder.mIvAvatar.setOnClickListener(v -> ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", userInfo.get_id()).navigation());
            holder.mTvNickName.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the nickname's space in the layout, so rows without user data keep
            // the same shape.
            holder.mTvNickName.setVisibility(View.INVISIBLE);
            // Clears the image so a recycled row does not keep showing the previous user's avatar.
            holder.mIvAvatar.setImageDrawable(null);
        }

        if (cpUserInfo != null) {
            ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(cpUserInfo.getHead()), holder.mIvAvatarCp);
            holder.mIvAvatarCp.setOnClickListener(v -> ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", cpUserInfo.get_id()).navigation());
        } else {
            // Without cp data, the cp avatar is blanked and its listener stays cleared from the
            // reset above.
            holder.mIvAvatarCp.setImageDrawable(null);
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_discover_close_value_rank, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvIndex;
        public ImageView mIvIndex;
        public ImageView mIvAvatar;
        public ImageView mIvAvatarCp;
        public VipTextView mTvNickName;
        public TextView mTvValue;

        /**
         * Filled by the view binding; bindItemHolder never reads it.
         */
        public int mDp60;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
