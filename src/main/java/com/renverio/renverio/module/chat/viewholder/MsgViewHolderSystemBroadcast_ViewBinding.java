/*
 * Fills the title, content and link views of MsgViewHolderSystemBroadcast from the item view by
 * id, and nulls them again on unbind. Because the target is cleared first, a second unbind throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.chat.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MsgViewHolderSystemBroadcast_ViewBinding implements Unbinder {
    public MsgViewHolderSystemBroadcast target;

    public MsgViewHolderSystemBroadcast_ViewBinding(MsgViewHolderSystemBroadcast target, View source) {
        this.target = target;

        // These ids are resolved within this holder's own item view.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mTvLink'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgViewHolderSystemBroadcast target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvLink = null;
    }
}
