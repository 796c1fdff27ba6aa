/*
 * Connects RvWishRecordNumAdapter.ViewHolder to its row layout. The constructor finds the avatar,
 * the VIP name and the description views by id and stores them in the holder. unbind clears them
 * once.
 */
package com.renverio.renverio.module.wish.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvWishRecordNumAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvWishRecordNumAdapter.ViewHolder target;

    public RvWishRecordNumAdapter$ViewHolder_ViewBinding(RvWishRecordNumAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this lookup throw, naming the field in the
        // message.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    }

    @Override
    public void unbind() {
        RvWishRecordNumAdapter.ViewHolder target = this.target;
        // target is set to null before the fields are cleared, so a second unbind fails here
        // rather than acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvDes = null;
    }
}
