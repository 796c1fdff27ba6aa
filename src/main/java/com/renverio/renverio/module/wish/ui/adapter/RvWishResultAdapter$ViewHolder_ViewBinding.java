/*
 * Connects RvWishResultAdapter.ViewHolder to its row layout. The constructor finds six views by
 * id: time, avatar, name, description, view-result button and gift image. Each is checked against
 * its expected class and assigned to the holder. unbind nulls all six once.
 */
package com.renverio.renverio.module.wish.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvWishResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvWishResultAdapter.ViewHolder target;

    public RvWishResultAdapter$ViewHolder_ViewBinding(RvWishResultAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup throws if its id is absent from the row or the found view cannot be cast to
        // the requested class; the field label names the failing binding.
        target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvViewResult = Utils.findRequiredViewAsType(source, R.id.tv_view_result, "field 'mTvViewResult'", TextView.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvWishResultAdapter.ViewHolder target = this.target;
        // Because target is nulled before the fields, only the first unbind clears them; any
        // repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the holder's fields stops it from holding on to the row's views after
        // unbinding.
        target.mTvNo = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvDes = null;
        target.mTvViewResult = null;
        target.mIvGift = null;
    }
}
