/*
 * Binds the five views of an account-child list row into the holder's public fields by resource
 * id, and clears them again on unbind. The constructor needs the row's inflated view, because
 * every lookup is required, and unbind may be called only once.
 */
package com.renverio.renverio.module.setting.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvSettingAccountChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvSettingAccountChildAdapter.ViewHolder target;

    public RvSettingAccountChildAdapter$ViewHolder_ViewBinding(RvSettingAccountChildAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
        target.mTvBan = Utils.findRequiredViewAsType(source, R.id.tv_ban, "field 'mTvBan'", TextView.class);
    }

    @Override
    public void unbind() {
        RvSettingAccountChildAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than succeeding silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvId = null;
        target.mIvCheck = null;
        target.mTvBan = null;
    }
}
