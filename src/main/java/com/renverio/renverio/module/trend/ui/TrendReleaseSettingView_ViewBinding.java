/*
 * Finds the four view fields of a TrendReleaseSettingView by id in a given root view, and sets
 * them back to null on unbind. Each lookup throws an exception naming the field if the id is
 * missing or the view has a different type.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class TrendReleaseSettingView_ViewBinding implements Unbinder {
    public TrendReleaseSettingView target;

    public TrendReleaseSettingView_ViewBinding(TrendReleaseSettingView target, View source) {
        this.target = target;

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mRbSquare = Utils.findRequiredViewAsType(source, R.id.rb_square, "field 'mRbSquare'", RadioButton.class);
        target.mRbFriend = Utils.findRequiredViewAsType(source, R.id.rb_friend, "field 'mRbFriend'", RadioButton.class);
        target.mRgVisibility = Utils.findRequiredViewAsType(source, R.id.rg_visibility, "field 'mRgVisibility'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        TrendReleaseSettingView target = this.target;
        // The first unbind sets target to null, so calling unbind a second time throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mRbSquare = null;
        target.mRbFriend = null;
        target.mRgVisibility = null;
    }
}
