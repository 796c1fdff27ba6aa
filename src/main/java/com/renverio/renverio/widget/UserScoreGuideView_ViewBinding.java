/*
 * Links a UserScoreGuideView's child view fields to views found by id in a source view, and clears
 * them on unbind. Each lookup requires the view to exist with the expected type. A second unbind
 * call throws because the target has already been released.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserScoreGuideView_ViewBinding implements Unbinder {
    public UserScoreGuideView target;

    public UserScoreGuideView_ViewBinding(UserScoreGuideView target, View source) {
        this.target = target;

        // Throws at construction if the id is absent from the source view or is not the requested
        // type, and the quoted field name appears in that error.
        target.mIvArrowLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'mIvArrowLeft'", ImageView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvScoreGuide = Utils.findRequiredViewAsType(source, R.id.tv_score_guide, "field 'mTvScoreGuide'", TextView.class);
        target.mIvArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'mIvArrowRight'", ImageView.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserScoreGuideView target = this.target;
        // Guards against unbinding twice: the target is cleared before its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvArrowLeft = null;
        target.mTvScore = null;
        target.mTvScoreGuide = null;
        target.mIvArrowRight = null;
        target.mLayoutContent = null;
    }
}
