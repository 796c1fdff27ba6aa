/*
 * Binds the views of SettingRoomActivity from a layout. Each of the three switches gets its own
 * checked-change listener built from this binding and the activity, and the binding keeps a
 * reference to each switch so that unbind can detach that listener later. The text box, tip text
 * and seek bar are only looked up and assigned, because the activity adds their listeners itself.
 * unbind clears all six activity fields and the three switch listeners. A second unbind call
 * throws.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.RoomAutoMuteSwitchListener;
import app.setting.listener.RoomAutoSendMsgSwitchListener;
import app.setting.listener.RoomAutoTakeSeatSwitchListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingRoomActivity_ViewBinding implements Unbinder {
    public SettingRoomActivity target;

    public View autoMuteView;
    public View autoTakeSeatView;
    public View autoSendMsgView;

    public SettingRoomActivity_ViewBinding(SettingRoomActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws if the id is not found, and the quoted text names the
        // field and method in that error. castView then checks that the view is a Switch.
        view = Utils.findRequiredView(source, R.id.switch_auto_mute, "field 'mSwitchAutoMute' and method 'onSwitchChange'");
        target.mSwitchAutoMute = Utils.castView(view, R.id.switch_auto_mute, "field 'mSwitchAutoMute'", Switch.class);
        // Kept in the binding so that unbind can detach the listener after the activity's field is
        // set to null.
        autoMuteView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RoomAutoMuteSwitchListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_auto_take_seat, "field 'mSwitchAutoTakeSeat' and method 'onSwitchChange'");
        target.mSwitchAutoTakeSeat = Utils.castView(view, R.id.switch_auto_take_seat, "field 'mSwitchAutoTakeSeat'", Switch.class);
        autoTakeSeatView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RoomAutoTakeSeatSwitchListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_auto_send_msg, "field 'mSwitchAutoSendMsg' and method 'onSwitchChange'");
        target.mSwitchAutoSendMsg = Utils.castView(view, R.id.switch_auto_send_msg, "field 'mSwitchAutoSendMsg'", Switch.class);
        autoSendMsgView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RoomAutoSendMsgSwitchListener(this, target));
        // findRequiredViewAsType does the lookup and the type check in one step. These three views
        // get no listener here.
        target.mEtMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'mEtMsg'", EditText.class);
        target.mTvMsgTip = Utils.findRequiredViewAsType(source, R.id.tv_msg_tip, "field 'mTvMsgTip'", TextView.class);
        target.mSeekVolume = Utils.findRequiredViewAsType(source, R.id.seek_volume, "field 'mSeekVolume'", SeekBar.class);
    }

    @Override
    public void unbind() {
        SettingRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind fail at the guard instead of
        // dereferencing views that are already null.
        this.target = null;

        target.mSwitchAutoMute = null;
        target.mSwitchAutoTakeSeat = null;
        target.mSwitchAutoSendMsg = null;
        target.mEtMsg = null;
        target.mTvMsgTip = null;
        target.mSeekVolume = null;

        ((CompoundButton) autoMuteView).setOnCheckedChangeListener(null);
        autoMuteView = null;
        ((CompoundButton) autoTakeSeatView).setOnCheckedChangeListener(null);
        autoTakeSeatView = null;
        ((CompoundButton) autoSendMsgView).setOnCheckedChangeListener(null);
        autoSendMsgView = null;
    }
}
