/*
 * Binds a blacklist row's remove icon, VIP avatar and VIP name views into the holder, and reads
 * the dp_60 dimension as pixels into mDp60. unbind clears the three views but leaves mDp60, which
 * is a plain int.
 */
package com.renverio.renverio.module.setting.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvSettingBlackAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvSettingBlackAdapter.ViewHolder target;

    public RvSettingBlackAdapter$ViewHolder_ViewBinding(RvSettingBlackAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'mIvRemove'", ImageView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        // The dimension is resolved through the row's own context, so the pixel count follows the
        // device density.
        target.mDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RvSettingBlackAdapter.ViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvRemove = null;
        target.mIvAvatar = null;
        target.mTvName = null;
    }
}
