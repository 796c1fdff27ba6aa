/*
 * Binds the user row of the share list. The avatar and name are looked up as VipHeadView and
 * VipTextView, so the user row layout must declare those exact types at iv_avatar and tv_name or
 * construction fails. Unbind nulls the three fields and throws if it is repeated.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserShareAdapter$UserHolder_ViewBinding implements Unbinder {
    public RvUserShareAdapter.UserHolder target;

    public RvUserShareAdapter$UserHolder_ViewBinding(RvUserShareAdapter.UserHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserShareAdapter.UserHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvSign = null;
    }
}
