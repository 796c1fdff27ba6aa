/*
 * Binds the title and content TextViews of MsgViewHolderFamilyNotice from a source view, and
 * clears them again on unbind. All lookups happen in the constructor, and unbind may run only once
 * per instance.
 */
package com.renverio.renverio.module.chat.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * 家族通知
 */
public class MsgViewHolderFamilyNotice_ViewBinding implements Unbinder {
    public MsgViewHolderFamilyNotice target;

    public MsgViewHolderFamilyNotice_ViewBinding(MsgViewHolderFamilyNotice target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if tv_title or tv_content is absent from the layout or is
        // not a TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgViewHolderFamilyNotice target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mTvTitle = null;
        target.mTvContent = null;
    }
}
