/*
 * Binds UserPropNameDialog's view fields from an inflated layout and wires its click handling
 * through ButterKnife. The constructor looks up each id in source, casts the view to the field's
 * type and assigns it. For tv_cancel, tv_delete and iv_close it also keeps the view and installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses this once: it
 * clears the target's fields and the three listeners, so the dialog must not use those fields
 * afterwards.
 */
package com.renverio.renverio.module.user.ui.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserPropNameDialog_ViewBinding implements Unbinder {
    public UserPropNameDialog target;

    /**
     * The three clickable views are held here only so unbind can remove their listeners.
     */
    public View viewCancel;

    public View viewDelete;

    public View viewClose;

    public UserPropNameDialog_ViewBinding(UserPropNameDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        // findRequiredView throws if the layout lacks the id, and this string names the field and
        // method in that error message.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
        target.mTvDelete = Utils.castView(view2, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        viewDelete = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view3, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        viewClose = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserPropNameDialog target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtInput = null;
        target.mTvCancel = null;
        target.mTvDelete = null;
        target.mIvClose = null;

        // Clearing the listeners stops late clicks from reaching a dialog whose view fields are
        // now null.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
