/*
 * Sets the dice holder's mIvIcon to the iv_icon ImageView in the source view and nulls it on
 * unbind. findRequiredViewAsType both finds and casts, so a missing or wrongly typed view fails as
 * soon as binding starts.
 */
package com.renverio.renverio.module.chat.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MsgViewHolderDice_ViewBinding implements Unbinder {
    public MsgViewHolderDice target;

    public MsgViewHolderDice_ViewBinding(MsgViewHolderDice target, View source) {
        this.target = target;

        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MsgViewHolderDice target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
    }
}
