/*
 * Binds the avatar image, name and member count views of a family row in the share list to
 * FamilyHolder by id, and clears them on unbind. The ids iv_avatar and tv_name are also used by
 * the user row, but here they are cast to plain ImageView and TextView. A second unbind throws
 * because target is already null.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserShareAdapter$FamilyHolder_ViewBinding implements Unbinder {
    public RvUserShareAdapter.FamilyHolder target;

    public RvUserShareAdapter$FamilyHolder_ViewBinding(RvUserShareAdapter.FamilyHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserShareAdapter.FamilyHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvCount = null;
    }
}
