/*
 * Binds RoomIyatoGuestLightDialog's two option layouts, their icons and the OK button, and gives
 * each clickable view its own listener. It keeps those three views so unbind can remove the
 * listeners after clearing the dialog's fields.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomIyatoGuestLightDialogViewClickListener;
import app.room.dialog.listener.RoomIyatoGuestLightDialogClickListener;
import app.room.dialog.listener.RoomIyatoGuestLightDialogBackClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomIyatoGuestLightDialog_ViewBinding implements Unbinder {
    public RoomIyatoGuestLightDialog target;

    public View viewLayoutLeave;
    public View viewLayoutKeep;

    public View viewBtnOk;

    /**
     * The icons are bound as plain fields with no listener. Only the two layouts and OK get click
     * listeners, and each clickable view is held in its own field for unbind.
     */
    public RoomIyatoGuestLightDialog_ViewBinding(final RoomIyatoGuestLightDialog target, View source) {
        this.target = target;

        View view;
        target.mIvLeave = Utils.findRequiredViewAsType(source, R.id.iv_leave, "field 'mIvLeave'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_leave, "field 'mLayoutLeave' and method 'onViewClicked'");
        target.mLayoutLeave = Utils.castView(view, R.id.layout_leave, "field 'mLayoutLeave'", LinearLayout.class);
        viewLayoutLeave = view;
        // Each clickable view gets a separate listener instance built from this binding and the
        // dialog.
        view.setOnClickListener(new RoomIyatoGuestLightDialogBackClickListener(this, target));
        target.mIvKeep = Utils.findRequiredViewAsType(source, R.id.iv_keep, "field 'mIvKeep'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_keep, "field 'mLayoutKeep' and method 'onViewClicked'");
        target.mLayoutKeep = Utils.castView(view, R.id.layout_keep, "field 'mLayoutKeep'", LinearLayout.class);
        viewLayoutKeep = view;
        view.setOnClickListener(new RoomIyatoGuestLightDialogViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new RoomIyatoGuestLightDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomIyatoGuestLightDialog target = this.target;
        // A second call throws, because target is set to null on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvLeave = null;
        target.mLayoutLeave = null;
        target.mIvKeep = null;
        target.mLayoutKeep = null;
        target.mBtnOk = null;

        // Removing the listeners stops the views from keeping references to the dialog after
        // unbind.
        viewLayoutLeave.setOnClickListener(null);
        viewLayoutLeave = null;
        viewLayoutKeep.setOnClickListener(null);
        viewLayoutKeep = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
