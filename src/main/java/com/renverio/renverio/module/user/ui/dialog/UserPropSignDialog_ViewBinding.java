/*
 * Binds UserPropSignDialog's five view fields from an inflated layout and wires tv_cancel,
 * tv_delete and iv_close to its onViewClicked through ButterKnife. The constructor resolves each
 * id in source and checks it against the field's type. For clickable views it also keeps the view
 * and sets a DebouncingOnClickListener. unbind undoes both steps once, nulling the target's fields
 * and detaching the listeners, and throws on a second call.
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

public class UserPropSignDialog_ViewBinding implements Unbinder {
    public UserPropSignDialog target;

    /**
     * Held only so unbind can detach the listeners from these views.
     */
    public View viewCancel;

    public View viewDelete;

    public View viewClose;

    public UserPropSignDialog_ViewBinding(UserPropSignDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // et_input must be an EditText; findRequiredViewAsType throws with the field description
        // if the id is missing or the view is of another type.
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        viewCancel = view;
        // Every click, whatever view it comes from, lands in the single onViewClicked, which
        // switches on the view id.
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
        UserPropSignDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtInput = null;
        target.mTvCancel = null;
        target.mTvDelete = null;
        target.mIvClose = null;

        // Detaching the listeners keeps a late click from calling onViewClicked after the fields
        // are already null.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
