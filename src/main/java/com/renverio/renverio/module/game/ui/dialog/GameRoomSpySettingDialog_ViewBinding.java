/*
 * Binds GameRoomSpySettingDialog to its inflated layout in the ButterKnife style. The constructor
 * looks up every required view by id into the dialog's public fields, attaches click listeners to
 * OK and close and check-change listeners to the voice and text buttons, and reads the room-id
 * string. The views that get listeners are also held here so that unbind can remove those
 * listeners. unbind runs once, nulling the dialog's view fields and detaching the listeners; a
 * second call throws.
 */
package com.renverio.renverio.module.game.ui.dialog;

import butterknife.internal.Utils;

import app.game.dialog.listeners.RoomSpySettingTextCheckListener;
import app.game.dialog.listeners.RoomSpySettingOkClickListener;
import app.game.dialog.listeners.RoomSpySettingVoiceCheckListener;
import app.game.dialog.listeners.RoomSpySettingCloseClickListener;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GameRoomSpySettingDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run, and the guard in unbind relies on this.
     */
    public GameRoomSpySettingDialog target;

    public View btnOkView;
    public View rbVoiceView;
    public View rbTextView;
    public View ivCloseView;

    public GameRoomSpySettingDialog_ViewBinding(GameRoomSpySettingDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent, putting the quoted text in the message, so a
        // layout mismatch surfaces at construction.
        target.mEtRoomTitle = Utils.findRequiredViewAsType(source, R.id.et_room_title, "field 'mEtRoomTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new RoomSpySettingOkClickListener(this,target));
        // Fetched as a plain View and cast for the dialog's field. The raw reference is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.rb_voice, "field 'mRbVoice' and method 'onCheckChange'");
        target.mRbVoice = Utils.castView(view, R.id.rb_voice, "field 'mRbVoice'", RadioButton.class);
        rbVoiceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RoomSpySettingVoiceCheckListener(this,target));
        view = Utils.findRequiredView(source, R.id.rb_text, "field 'mRbText' and method 'onCheckChange'");
        target.mRbText = Utils.castView(view, R.id.rb_text, "field 'mRbText'", RadioButton.class);
        rbTextView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RoomSpySettingTextCheckListener(this,target));
        // The groups, the order buttons and the settings layout are bound as fields only, without
        // listeners.
        target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
        target.mRbOrder = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'mRbOrder'", RadioButton.class);
        target.mRbRandom = Utils.findRequiredViewAsType(source, R.id.rb_random, "field 'mRbRandom'", RadioButton.class);
        target.mRgOrder = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'mRgOrder'", RadioGroup.class);
        target.mLayoutSpySetting = Utils.findRequiredViewAsType(source, R.id.layout_spy_setting, "field 'mLayoutSpySetting'", LinearLayout.class);
        // The close icon has no dialog field, so this binding holds the only reference to it.
        ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView.setOnClickListener(new RoomSpySettingCloseClickListener(this,target));

        Context context = source.getContext();
        // Loaded once from the layout's context and left set by unbind.
        target.mTextRoomId = context.getResources().getString(R.string.room_id);
    }

    @Override
    public void unbind() {
        GameRoomSpySettingDialog target = this.target;
        // Fails fast on a second unbind, before the saved view references, already null, are used.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtRoomTitle = null;
        target.mBtnOk = null;
        target.mRbVoice = null;
        target.mRbText = null;
        target.mRgType = null;
        target.mRbOrder = null;
        target.mRbRandom = null;
        target.mRgOrder = null;
        target.mLayoutSpySetting = null;

        // Detaching uses the references saved in the constructor and then drops them, so neither
        // the views nor this binding keep the listener objects that hold the dialog.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        ((CompoundButton) rbVoiceView).setOnCheckedChangeListener(null);
        rbVoiceView = null;
        ((CompoundButton) rbTextView).setOnCheckedChangeListener(null);
        rbTextView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
