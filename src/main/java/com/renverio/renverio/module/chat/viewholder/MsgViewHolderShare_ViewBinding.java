/*
 * Binds the four card views of MsgViewHolderShare from an inflated item view and clears them
 * again. The constructor looks up each required id and stores the typed view directly in the
 * holder's fields. unbind nulls those fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.chat.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MsgViewHolderShare_ViewBinding implements Unbinder {
    public MsgViewHolderShare target;

    public MsgViewHolderShare_ViewBinding(MsgViewHolderShare target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing from
        // source or has another view type.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgViewHolderShare target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvTitle = null;
        target.mTvDes = null;
        target.mTvAction = null;
    }
}
