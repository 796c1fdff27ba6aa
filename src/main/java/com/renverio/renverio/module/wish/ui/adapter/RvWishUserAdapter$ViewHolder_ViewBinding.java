/*
 * Connects RvWishUserAdapter.ViewHolder to its single avatar ImageView. The constructor looks it
 * up by id, and unbind nulls it once.
 */
package com.renverio.renverio.module.wish.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvWishUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvWishUserAdapter.ViewHolder target;

    public RvWishUserAdapter$ViewHolder_ViewBinding(RvWishUserAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no view with this id or the view is not an ImageView.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvWishUserAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
    }
}
