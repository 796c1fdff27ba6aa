/*
 * Connects RvWishRecordAdapter.ViewHolder to its row views. The constructor looks up the avatar
 * and the description by id and stores them in the holder's public fields, and unbind clears them
 * again.
 */
package com.renverio.renverio.module.wish.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RvWishRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvWishRecordAdapter.ViewHolder target;

    public RvWishRecordAdapter$ViewHolder_ViewBinding(RvWishRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    }

    @Override
    public void unbind() {
        RvWishRecordAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds; any later call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvDes = null;
    }
}
