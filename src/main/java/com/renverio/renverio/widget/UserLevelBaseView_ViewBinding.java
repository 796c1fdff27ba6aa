/*
 * Binds UserLevelBaseView's two digit image views and its one-dp offset from the inflated layout,
 * and clears the views again on unbind.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserLevelBaseView_ViewBinding implements Unbinder {
    public UserLevelBaseView target;

    public UserLevelBaseView_ViewBinding(UserLevelBaseView target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is missing or the view is of
        // another type.
        target.mIvLevel0 = Utils.findRequiredViewAsType(source, R.id.iv_level_0, "field 'mIvLevel0'", ResizableImageView.class);
        target.mIvLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_level_1, "field 'mIvLevel1'", ResizableImageView.class);

        target.mDp1 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_1);
    }

    @Override
    public void unbind() {
        UserLevelBaseView target = this.target;
        // A second unbind throws, since the first one dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvLevel0 = null;
        target.mIvLevel1 = null;
    }
}
