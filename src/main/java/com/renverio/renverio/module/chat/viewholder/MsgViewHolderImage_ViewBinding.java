/*
 * Assigns the image view of MsgViewHolderImage and its 12dp corner radius from a source view, and
 * clears the view reference on unbind.
 */
package com.renverio.renverio.module.chat.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * 图片消息ViewHolder
 */
public class MsgViewHolderImage_ViewBinding implements Unbinder {
    public MsgViewHolderImage target;

    public MsgViewHolderImage_ViewBinding(MsgViewHolderImage target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);

        // The radius is read in pixels from the dimension resource when binding; unbind leaves
        // this int in place.
        target.mDp12 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_12);
    }

    @Override
    public void unbind() {
        MsgViewHolderImage target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mIvImage = null;
    }
}
