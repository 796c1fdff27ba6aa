package com.renverio.renverio.module.wish.ui.adapter;

import O0000OoO.O0000O0o.O0000Oo0_2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Binds the single avatar field by id and clears it on unbind.
 */
public class RvWishUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvWishUserAdapter.ViewHolder target;

    public RvWishUserAdapter$ViewHolder_ViewBinding(RvWishUserAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvAvatar = O0000Oo0_2.O0000OOo(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvWishUserAdapter.ViewHolder target = this.target;
        // A second unbind throws rather than clearing the field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
    }
}
