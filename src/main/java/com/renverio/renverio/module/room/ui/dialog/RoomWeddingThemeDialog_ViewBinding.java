/*
 * Assigns the theme grid to the dialog, wires the OK button to a WeddingThemeClickHandler, and
 * clears both on unbind.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.WeddingThemeClickHandler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RoomWeddingThemeDialog_ViewBinding implements Unbinder {
    public RoomWeddingThemeDialog target;

    public View viewBtnOk;

    public RoomWeddingThemeDialog_ViewBinding(RoomWeddingThemeDialog target, View source) {
        this.target = target;
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        viewBtnOk = view;
        view.setOnClickListener(new WeddingThemeClickHandler(this, target));
    }

    @Override
    public void unbind() {
        RoomWeddingThemeDialog target = this.target;
        // A second unbind throws.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvItems = null;
        // Removing the listener means the handler, which holds this binding and the dialog, is no
        // longer reachable from the button.
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
