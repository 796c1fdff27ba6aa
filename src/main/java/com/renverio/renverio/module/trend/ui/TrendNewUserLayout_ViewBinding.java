/*
 * Binds the new-user strip's "more" text and its four card views by id, and attaches a click
 * listener to the "more" text. The clicked view is kept in view2 so unbind can detach that
 * listener before dropping the reference. unbind nulls every bound field and throws if run a
 * second time.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.TrendNewUserLayoutClickListener;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class TrendNewUserLayout_ViewBinding implements Unbinder {
    public TrendNewUserLayout target;
    public View view2;

    public TrendNewUserLayout_ViewBinding(TrendNewUserLayout target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", YTTextView.class);
        view2 = view;
        view.setOnClickListener(new TrendNewUserLayoutClickListener(this,target));
        // The four card ids must exist in the inflated layout and be TrendNewUserView instances,
        // or binding fails during construction.
        target.mUser1 = Utils.findRequiredViewAsType(source, R.id.user_1, "field 'mUser1'", TrendNewUserView.class);
        target.mUser2 = Utils.findRequiredViewAsType(source, R.id.user_2, "field 'mUser2'", TrendNewUserView.class);
        target.mUser3 = Utils.findRequiredViewAsType(source, R.id.user_3, "field 'mUser3'", TrendNewUserView.class);
        target.mUser4 = Utils.findRequiredViewAsType(source, R.id.user_4, "field 'mUser4'", TrendNewUserView.class);
    }

    @Override
    public void unbind() {
        TrendNewUserLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMore = null;
        target.mUser1 = null;
        target.mUser2 = null;
        target.mUser3 = null;
        target.mUser4 = null;

        view2.setOnClickListener(null);
        view2 = null;
    }
}
