/*
 * ButterKnife binding for FloatingParentView that assigns the tips label found by id and clears it
 * on unbind.
 */
package com.renverio.renverio.widget.floatwindow;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class FloatingParentView_ViewBinding implements Unbinder {

    public FloatingParentView target;

    public FloatingParentView_ViewBinding(FloatingParentView target, View source) {
        this.target = target;
        // Throws if the layout has no tv_tips view.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'",
                TextView.class);
    }

    @Override
    public void unbind() {
        FloatingParentView target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvTips = null;
    }
}
