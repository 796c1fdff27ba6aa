/*
 * Binds the six view fields of UserInfoUpdateIdDialog and attaches separate click listeners to the
 * left and right buttons; unbind clears the fields and detaches both listeners.
 */
package com.renverio.renverio.module.user.ui.dialog;

import butterknife.internal.Utils;

import app.user.dialog.listener.IdDialogRightClickListener;
import app.user.dialog.listener.IdDialogLeftClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserInfoUpdateIdDialog_ViewBinding implements Unbinder {
    public UserInfoUpdateIdDialog target;

    public View tvLeftView;

    public View tvRightView;

    public UserInfoUpdateIdDialog_ViewBinding(final UserInfoUpdateIdDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
        // Each button view is looked up once and reused for the typed field via castView, for the
        // click listener, and for the reference unbind uses to detach that listener.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new IdDialogLeftClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new IdDialogRightClickListener(this, target));
        // mIvClose is bound as a field but gets no click listener here.
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserInfoUpdateIdDialog target = this.target;
        // Because target is nulled on the first call, calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mEtAccount = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mIvClose = null;

        // After this, clicks on either button no longer reach the dialog.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
