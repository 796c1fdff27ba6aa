/*
 * Connects the family invite holder to its layout. It finds the title TextView and the icon
 * ImageView by id and casts each to its type. It also turns the dp_4 dimension into whole pixels
 * for the icon's corner radius. unbind clears both view fields and drops the target.
 */
package com.renverio.renverio.module.chat.viewholder;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MsgViewHolderFamilyInvite_ViewBinding implements Unbinder {
    public MsgViewHolderFamilyInvite target;

    public MsgViewHolderFamilyInvite_ViewBinding(MsgViewHolderFamilyInvite target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        Context context = source.getContext();
        Resources resources = context.getResources();
        // getDimensionPixelSize scales by screen density and returns whole pixels, so the radius
        // depends on the device.
        target.mIconCorner = resources.getDimensionPixelSize(R.dimen.dp_4);
    }

    @Override
    public void unbind() {
        MsgViewHolderFamilyInvite target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled on the first unbind, so each binding can be unbound only once.
        this.target = null;

        // mIconCorner is a plain int and keeps its value after unbind.
        target.mTvTitle = null;
        target.mIvIcon = null;
    }
}
