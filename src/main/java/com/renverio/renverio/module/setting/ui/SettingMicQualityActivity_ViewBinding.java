/*
 * Connects SettingMicQualityActivity to its layout. It finds both switches in the source view,
 * stores them in the activity's fields and attaches a checked-change listener to each. It keeps
 * the switch views so unbind can detach the listeners later. unbind may run only once; a second
 * call throws because target is already null.
 */
package com.renverio.renverio.module.setting.ui;

import app.setting.listener.MicQualitySwitchListener;
import app.setting.listener.MicQualityDenoiseSwitchListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class SettingMicQualityActivity_ViewBinding implements Unbinder {
    public SettingMicQualityActivity target;

    public View viewSwitchMicQuality;
    public View viewSwitchMicDenoise;

    public SettingMicQualityActivity_ViewBinding(final SettingMicQualityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // is used in that error message.
        view = Utils.findRequiredView(source, R.id.switch_mic_quality, "field 'mSwitchMicQuality' and method 'onSwitchChange'");
        target.mSwitchMicQuality = Utils.castView(view, R.id.switch_mic_quality, "field 'mSwitchMicQuality'", Switch.class);
        // Kept here so unbind can still reach the view after the activity's field has been
        // cleared.
        viewSwitchMicQuality = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new MicQualitySwitchListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_mic_denoise, "field 'mSwitchMicDenoise' and method 'onSwitchChange'");
        target.mSwitchMicDenoise = Utils.castView(view, R.id.switch_mic_denoise, "field 'mSwitchMicDenoise'", Switch.class);
        viewSwitchMicDenoise = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new MicQualityDenoiseSwitchListener(this, target));
    }

    @Override
    public void unbind() {
        SettingMicQualityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest of the work makes any repeated unbind call fail at the
        // check above.
        this.target = null;

        target.mSwitchMicQuality = null;
        target.mSwitchMicDenoise = null;

        ((CompoundButton) viewSwitchMicQuality).setOnCheckedChangeListener(null);
        viewSwitchMicQuality = null;
        ((CompoundButton) viewSwitchMicDenoise).setOnCheckedChangeListener(null);
        viewSwitchMicDenoise = null;
    }
}
