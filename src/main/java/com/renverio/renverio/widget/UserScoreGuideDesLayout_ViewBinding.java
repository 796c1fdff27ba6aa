/*
 * Looks up the description container, title and description views for UserScoreGuideDesLayout, and
 * nulls them again on unbind.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserScoreGuideDesLayout_ViewBinding implements Unbinder {

    public UserScoreGuideDesLayout target;

    public UserScoreGuideDesLayout_ViewBinding(UserScoreGuideDesLayout target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the inflated layout or the view is not of
        // the named class, quoting the field name in the message.
        target.mLayoutDes = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'mLayoutDes'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);

    }

    @Override
    public void unbind() {
        UserScoreGuideDesLayout target = this.target;
        // Unbinding twice throws, since the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutDes = null;
        target.mTvTitle = null;
        target.mTvDes = null;

    }
}
