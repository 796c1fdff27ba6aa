/*
 * Binds the lucky-number dialog's four views by id, casting each to its expected type. It wires
 * the switch and the OK button to listener objects that receive both this binding and the dialog.
 * unbind clears the dialog's fields and detaches both listeners, and a second unbind throws.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomLuckyNumCheckedListener;
import app.room.dialog.listener.RoomLuckyNumDialogClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomLuckyNumDialog_ViewBinding implements Unbinder {
    public RoomLuckyNumDialog target;

    /**
     * The two views are kept apart from the dialog's fields so that unbind can still detach their
     * listeners after those fields are nulled.
     */
    public View switchView;
    public View okView;

    public RoomLuckyNumDialog_ViewBinding(RoomLuckyNumDialog target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.switch_lucky_num, "field 'mSwitchLuckyNum' and method 'onCheckedChanged'");
        target.mSwitchLuckyNum = Utils.castView(view, R.id.switch_lucky_num, "field 'mSwitchLuckyNum'", Switch.class);
        switchView = view;
            ((CompoundButton) view).setOnCheckedChangeListener(new RoomLuckyNumCheckedListener(this, target));
        target.mEtMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'mEtMin'", EditText.class);
        target.mEtMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'mEtMax'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView = view;
            view.setOnClickListener(new RoomLuckyNumDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomLuckyNumDialog target = this.target;
        // target is cleared right after this check, so a repeated unbind fails here before
        // reaching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchLuckyNum = null;
        target.mEtMin = null;
        target.mEtMax = null;
        target.mBtnOk = null;

        ((CompoundButton) switchView).setOnCheckedChangeListener(null);
        switchView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
