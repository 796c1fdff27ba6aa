/*
 * Binds the select icon and the description text of UserScoreGuideDesView, and clears both
 * references on unbind.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserScoreGuideDesView_ViewBinding implements Unbinder {

    public UserScoreGuideDesView target;

    public UserScoreGuideDesView_ViewBinding(UserScoreGuideDesView target, View source) {
        this.target = target;

        // A missing id or a view of another type fails at bind time, with the quoted field name in
        // the message.
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);

    }

    @Override
    public void unbind() {
        UserScoreGuideDesView target = this.target;
        // Throws on a repeat call, because the target was already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSelect = null;
        target.mTvDes = null;

    }
}
