/*
 * Connects a PrivacyDialog to its inflated layout: the constructor looks up the message view and
 * the two buttons and installs click listeners, and unbind undoes that once.
 */
package com.renverio.renverio.widget.dialog;

import butterknife.internal.Utils;

import app.ui.dialog.handlers.PrivacyDialogLeftClickListener;
import app.ui.dialog.handlers.PrivacyDialogRightClickListener;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
    public PrivacyDialog target;

    public View tvLeft;
    public View tvRight;

    public PrivacyDialog_ViewBinding(final PrivacyDialog target, View view) {
        this.target = target;
        // Utils lookups throw IllegalStateException naming the quoted field or method when the id
        // is absent, so a layout without these ids fails at bind time.
        target.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        tvLeft = Utils.findRequiredView(view, R.id.tv_left, "method 'onViewClicked'");
        tvLeft.setOnClickListener(new PrivacyDialogLeftClickListener(this, target));
        tvRight = Utils.findRequiredView(view, R.id.tv_right, "method 'onViewClicked'");
        tvRight.setOnClickListener(new PrivacyDialogRightClickListener(this, target));
    }

    @Override
    public void unbind() {
        final PrivacyDialog target = this.target;
        // target doubles as the bound flag, so a second unbind call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvContent = null;
        tvLeft.setOnClickListener(null);
        tvLeft = null;
        tvRight.setOnClickListener(null);
        tvRight = null;
    }
}
