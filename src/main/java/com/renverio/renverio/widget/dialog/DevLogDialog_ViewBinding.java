/*
 * Binds DevLogDialog to its layout. The constructor stores the user text field on the dialog and
 * hooks the confirm button to a click handler built with this binding and the dialog. unbind may
 * run only once: it nulls that field and removes and drops the button listener, and a second call
 * throws IllegalStateException.
 */
package com.renverio.renverio.widget.dialog;

import butterknife.internal.Utils;

import app.ui.dialog.handlers.DevLogConfirmClickListener;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class DevLogDialog_ViewBinding implements Unbinder {
    public DevLogDialog target;

    public View btnOk;

    public DevLogDialog_ViewBinding(final DevLogDialog target, View source) {
        this.target = target;

        target.mEtUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'mEtUser'",
            EditText.class);

        btnOk = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        btnOk.setOnClickListener(new DevLogConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
        final DevLogDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what turns a second unbind into the exception above.
        this.target = null;

        target.mEtUser = null;

        // Removing the listener keeps the button from holding a handler that references the dialog
        // after unbinding.
        btnOk.setOnClickListener(null);
        btnOk = null;
    }
}
