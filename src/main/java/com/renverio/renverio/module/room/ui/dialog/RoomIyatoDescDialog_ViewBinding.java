/*
 * Binds the close icon and the two text views of RoomIyatoDescDialog and attaches a click listener
 * to the icon. unbind clears the fields and the listener once, and a second call throws.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomIyatoDescDialogClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomIyatoDescDialog_ViewBinding implements Unbinder {
    public RoomIyatoDescDialog target;

    public View viewClose;

    public RoomIyatoDescDialog_ViewBinding(final RoomIyatoDescDialog target, View source) {
        this.target = target;

        View view;
        // Looked up first as a plain View so it can be kept in viewClose for unbind and given a
        // listener, then cast into the dialog's field.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        viewClose = view;
        // The listener gets this binding and the dialog, so clicks reach the dialog.
        view.setOnClickListener(new RoomIyatoDescDialogClickListener(this, target));
        target.mTvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'mTvFlow'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    /**
     * Clears target first so a repeated unbind throws IllegalStateException instead of clearing
     * twice.
     */
    @Override
    public void unbind() {
        RoomIyatoDescDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvClose = null;
        target.mTvFlow = null;
        target.mTvTitle = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
