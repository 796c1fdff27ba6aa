/*
 * Connects a DevConfigDialog to its inflated layout. The constructor looks up the three text
 * fields by id and stores them on the dialog, then finds the confirm button and the two preset
 * labels and attaches click handlers that are built with both this binding and the dialog. unbind
 * undoes this once: it nulls the dialog's fields, detaches each listener and drops the view
 * references, and a second call throws IllegalStateException.
 */
package com.renverio.renverio.widget.dialog;

import butterknife.internal.Utils;

import app.ui.dialog.handlers.DevConfigConfirmClickListener;
import app.ui.dialog.handlers.DevConfigPresetClickListener;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class DevConfigDialog_ViewBinding implements Unbinder {
    public DevConfigDialog target;

    public View btnOk;
    public View tvTest;
    public View tvRelease;

    public DevConfigDialog_ViewBinding(final DevConfigDialog target, View source) {
        this.target = target;

        // Butterknife throws if the id is missing or the view has the wrong type, and the quoted
        // description names the field in that error.
        target.mEtScheme = Utils.findRequiredViewAsType(source, R.id.et_scheme, "field 'mEtScheme'",
            EditText.class);
        target.mEtServer = Utils.findRequiredViewAsType(source, R.id.et_server, "field 'mEtServer'",
            EditText.class);
        target.mEtPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'mEtPort'",
            EditText.class);

        btnOk = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        btnOk.setOnClickListener(new DevConfigConfirmClickListener(this, target));
        tvTest = Utils.findRequiredView(source, R.id.tv_test, "method 'onViewClicked'");
        // Both preset labels use the DevConfigPresetClickListener class, but each gets its own
        // instance.
        tvTest.setOnClickListener(new DevConfigPresetClickListener(this, target));
        tvRelease = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
        tvRelease.setOnClickListener(new DevConfigPresetClickListener(this, target));
    }

    @Override
    public void unbind() {
        final DevConfigDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a repeated unbind fail the null check above.
        this.target = null;

        target.mEtScheme = null;
        target.mEtServer = null;
        target.mEtPort = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // handlers that point back at the dialog.
        btnOk.setOnClickListener(null);
        btnOk = null;
        tvTest.setOnClickListener(null);
        tvTest = null;
        tvRelease.setOnClickListener(null);
        tvRelease = null;
    }
}
