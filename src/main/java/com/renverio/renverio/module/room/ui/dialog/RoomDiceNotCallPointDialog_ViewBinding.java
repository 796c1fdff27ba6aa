/*
 * Binds the not-call-point dialog's two buttons into mTvOpen and mTvPi and gives each a click
 * listener built from this binding and the dialog. Each view is also kept in its own field so that
 * unbind can detach its listener. unbind may run only once; it nulls both dialog fields and
 * removes both listeners.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.DiceNotCallPointOpenClick;
import app.room.dialog.listener.DiceNotCallPointPiClick;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomDiceNotCallPointDialog_ViewBinding implements Unbinder {
    public RoomDiceNotCallPointDialog target;
    public View openView;
    public View piView;

    public RoomDiceNotCallPointDialog_ViewBinding(RoomDiceNotCallPointDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the typed field and the listener, so the field and the click
        // target are always the same view.
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'onViewClicked'");
        target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", TextView.class);
        openView = view;
        view.setOnClickListener(new DiceNotCallPointOpenClick(this, target));

        view = Utils.findRequiredView(source, R.id.tv_pi, "field 'mTvPi' and method 'onViewClicked'");
        target.mTvPi = Utils.castView(view, R.id.tv_pi, "field 'mTvPi'", TextView.class);
        piView = view;
        view.setOnClickListener(new DiceNotCallPointPiClick(this, target));
    }

    @Override
    public void unbind() {
        RoomDiceNotCallPointDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOpen = null;
        target.mTvPi = null;

        openView.setOnClickListener(null);
        openView = null;

        piView.setOnClickListener(null);
        piView = null;
    }
}
