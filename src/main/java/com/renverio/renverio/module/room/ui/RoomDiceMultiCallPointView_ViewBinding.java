/*
 * Connects the call-point panel to its layout. The constructor finds tv_open and tv_pi in the
 * source view, stores them in the panel's fields and gives each its own click listener. It keeps
 * both views so that unbind can remove those listeners. unbind can succeed only once.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import app.room.listener.DiceMultiCallPointClickListener;
import app.room.listener.DiceMultiCallPointTapListener;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomDiceMultiCallPointView_ViewBinding implements Unbinder {
    public RoomDiceMultiCallPointView target;

    public View openView;
    public View piView;

    public RoomDiceMultiCallPointView_ViewBinding(RoomDiceMultiCallPointView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field in that error.
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'onViewClicked'");
        target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", TextView.class);
        openView = view;
        view.setOnClickListener(new DiceMultiCallPointTapListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_pi, "field 'mTvPi' and method 'onViewClicked'");
        target.mTvPi = Utils.castView(view, R.id.tv_pi, "field 'mTvPi'", TextView.class);
        piView = view;
        view.setOnClickListener(new DiceMultiCallPointClickListener(this,target));
    }

    @Override
    public void unbind() {
        RoomDiceMultiCallPointView target = this.target;
        // The target is cleared first, so a second unbind sees null and throws instead of clearing
        // twice.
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
