/*
 * Finds the diary card view with id layout_cp_diary in the source view and stores it on the
 * holder; unbind clears that field.
 */
package com.renverio.renverio.module.chat.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MsgViewHolderCpDiary_ViewBinding implements Unbinder {
    public MsgViewHolderCpDiary target;

    public MsgViewHolderCpDiary_ViewBinding(MsgViewHolderCpDiary target, View source) {
        this.target = target;

        target.mViewCpDiary = Utils.findRequiredView(source, R.id.layout_cp_diary, "field 'mViewCpDiary'");
    }

    @Override
    public void unbind() {
        MsgViewHolderCpDiary target = this.target;
        // The target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewCpDiary = null;
    }
}
