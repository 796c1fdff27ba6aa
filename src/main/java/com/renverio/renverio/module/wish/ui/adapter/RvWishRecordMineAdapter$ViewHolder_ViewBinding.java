/*
 * Connects RvWishRecordMineAdapter.ViewHolder to its row layout. The constructor finds the avatar,
 * the name, the description and the time views by id, checks each one's type and assigns it to the
 * holder. unbind then nulls the same four fields so the holder drops its view references.
 */
package com.renverio.renverio.module.wish.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvWishRecordMineAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvWishRecordMineAdapter.ViewHolder target;

    public RvWishRecordMineAdapter$ViewHolder_ViewBinding(RvWishRecordMineAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not of the requested class; the
        // field label is used in that message.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    }

    @Override
    public void unbind() {
        RvWishRecordMineAdapter.ViewHolder target = this.target;
        // unbind is one-shot: target is nulled first, so a repeated call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvDes = null;
        target.mTvNo = null;
    }
}
