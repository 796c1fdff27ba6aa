/*
 * Uses ButterKnife to bind the spy settings dialog. It fills the dialog's radio and group fields,
 * attaches check listeners to the two type radios and click listeners to the cancel and OK views,
 * and gives each listener both this binding and the dialog. Views that get listeners are also kept
 * in this class's fields so unbind can detach those listeners afterwards. unbind clears the
 * dialog's fields and then removes every listener.
 */
package com.renverio.renverio.module.game.ui.dialog;

import butterknife.internal.Utils;

import app.game.dialog.listeners.SpySettingVoiceCheckListener;
import app.game.dialog.listeners.SpySettingOkClickListener;
import app.game.dialog.listeners.SpySettingCancelClickListener;
import app.game.dialog.listeners.SpySettingTextCheckListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GameSpySettingDialog_ViewBinding implements Unbinder {

    public GameSpySettingDialog target;

    /**
     * Kept only so unbind can reach these views and remove their listeners; cancel and OK have no
     * field on the dialog.
     */
    public View voiceView;
    public View textView;
    public View cancelView;
    public View okView;

    public GameSpySettingDialog_ViewBinding(GameSpySettingDialog target, View source) {
        this.target = target;

        // One lookup serves both the field and the listener. castView then checks that the view
        // really is a RadioButton.
        View view = Utils.findRequiredView(source, R.id.rb_voice, "field 'mRbVoice' and method 'onCheckChange'");
        target.mRbVoice = Utils.castView(view, R.id.rb_voice, "field 'mRbVoice'", RadioButton.class);
        voiceView = view;
        ((CompoundButton)view).setOnCheckedChangeListener(
                new SpySettingVoiceCheckListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_text, "field 'mRbText' and method 'onCheckChange'");
        target.mRbText = Utils.castView(view, R.id.rb_text, "field 'mRbText'", RadioButton.class);
        textView = view;
        ((CompoundButton)view).setOnCheckedChangeListener(
                new SpySettingTextCheckListener(this, target));
        target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
        target.mRbOrder = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'mRbOrder'", RadioButton.class);
        target.mRbRandom = Utils.findRequiredViewAsType(source, R.id.rb_random, "field 'mRbRandom'", RadioButton.class);
        target.mRgOrder = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'mRgOrder'", RadioGroup.class);
        // Cancel is bound only to a click listener and gets no field on the dialog.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(
                new SpySettingCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(
                new SpySettingOkClickListener(this, target));
    }

    /**
     * After the first call, target is null, so a second call throws IllegalStateException before
     * any listener is touched.
     */
    @Override
    public void unbind() {
        GameSpySettingDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRbVoice = null;
        target.mRbText = null;
        target.mRgType = null;
        target.mRbOrder = null;
        target.mRbRandom = null;
        target.mRgOrder = null;

        ((CompoundButton)voiceView).setOnCheckedChangeListener(null);
        voiceView = null;
        ((CompoundButton)textView).setOnCheckedChangeListener(null);
        textView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
