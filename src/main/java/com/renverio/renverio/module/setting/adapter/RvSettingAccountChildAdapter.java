/*
 * Fills each row of a child-account list with an avatar, a nickname, a formatted sid, a check mark
 * and a ban label. The check mark appears on the account that matches the logged-in user.
 * createItemHolder inflates the row layout, and bindItem reads data.get(pos) plus the current user
 * from UserDataManager on every bind.
 */
package com.renverio.renverio.module.setting.adapter;

import app.common.manager.UserDataManager;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.AccountChildBean;
import com.renverio.renverio.bean.UserInfoBean;

public class RvSettingAccountChildAdapter extends BaseRvAdapter<AccountChildBean, RvSettingAccountChildAdapter.ViewHolder> {

    public RvSettingAccountChildAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder holder, int pos) {
        // The user is fetched on each bind so the check mark follows whichever user is current; it
        // is dereferenced below, so a null user info would throw.
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
        AccountChildBean accountChildBean = data.get(pos);
        //头像
        if (!TextUtils.isEmpty(accountChildBean.getHead())) {
            ImageLoader.loadAvatar(context, CdnUrl.getHeadUrl(accountChildBean.getHead()), holder.mIvAvatar);
            // String.valueOf turns a null nickname into the text "null" instead of throwing.
            holder.mTvNickname.setText(String.valueOf(accountChildBean.getNickname()));
        } else {
            holder.mTvNickname.setText(R.string.setting_account_child_info);
            holder.mIvAvatar.setImageResource(R.mipmap.ic_image_place_avatar);
        }
        //id
        holder.mTvId.setText(String.format("ID：%s", accountChildBean.getSid()));
        //当前用户
        holder.mIvCheck.setVisibility(TextUtils.equals(accountChildBean.get_id(), userInfo.get_id()) ? View.VISIBLE : View.INVISIBLE);
        //禁止登录
        holder.mTvBan.setVisibility(accountChildBean.isBanLogin() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int pos) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_setting_account_child, parent, false));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        //头像
        public ImageView mIvAvatar;
        //账号
        public TextView mTvNickname;
        //id
        public TextView mTvId;
        //当前账号
        public ImageView mIvCheck;
        //禁止登陆
        public TextView mTvBan;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
