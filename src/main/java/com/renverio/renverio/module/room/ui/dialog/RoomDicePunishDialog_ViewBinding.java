/*
 * Binds the punish dialog's eight views, four labels and four icons, by id; each view is required
 * and checked for its type. The ok button gets a click listener built with this binding and the
 * dialog. The button is kept in okView so that unbind can remove that listener. unbind may run
 * only once; it clears all eight dialog fields and detaches the listener.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.DicePunishClick;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomDicePunishDialog_ViewBinding implements Unbinder {
    public RoomDicePunishDialog target;
    public View okView;

    public RoomDicePunishDialog_ViewBinding(RoomDicePunishDialog target, View source) {
        this.target = target;

        target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
        target.mTvPi = Utils.findRequiredViewAsType(source, R.id.tv_pi, "field 'mTvPi'", TextView.class);
        target.mTvFanPi = Utils.findRequiredViewAsType(source, R.id.tv_fan_pi, "field 'mTvFanPi'", TextView.class);
        target.mTvPiJing = Utils.findRequiredViewAsType(source, R.id.tv_pi_jing, "field 'mTvPiJing'", TextView.class);
        target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
        target.mIvPi = Utils.findRequiredViewAsType(source, R.id.iv_pi, "field 'mIvPi'", ImageView.class);
        target.mIvFanPi = Utils.findRequiredViewAsType(source, R.id.iv_fan_pi, "field 'mIvFanPi'", ImageView.class);
        target.mIvPiJing = Utils.findRequiredViewAsType(source, R.id.iv_pi_jing, "field 'mIvPiJing'", ImageView.class);

        View view;
        // The ok button has no field on the dialog; the binding holds it only to clear its
        // listener later.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new DicePunishClick(this, target));
    }

    @Override
    public void unbind() {
        RoomDicePunishDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOpen = null;
        target.mTvPi = null;
        target.mTvFanPi = null;
        target.mTvPiJing = null;
        target.mIvOpen = null;
        target.mIvPi = null;
        target.mIvFanPi = null;
        target.mIvPiJing = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
