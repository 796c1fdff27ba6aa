/*
 * Wires RoomSwitchDialog to its layout: it binds the list view, attaches the confirm button's
 * listener and resolves the dp_10 spacing into a pixel value. unbind clears the view reference and
 * the listener and throws if called twice.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomSwitchClick;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomSwitchDialog_ViewBinding implements Unbinder {
    public RoomSwitchDialog target;

    public View okClickView;

    public RoomSwitchDialog_ViewBinding(final RoomSwitchDialog target, View source) {
        this.target = target;

        View view;
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        okClickView = view;
        view.setOnClickListener(new RoomSwitchClick(this, target));

        Context context = source.getContext();
        // Read from the source view's context so the value is in that device's pixels before
        // initViews uses it for spacing.
        target.mDp10 = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
    }

    @Override
    public void unbind() {
        RoomSwitchDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        okClickView.setOnClickListener(null);
        okClickView = null;
    }
}
