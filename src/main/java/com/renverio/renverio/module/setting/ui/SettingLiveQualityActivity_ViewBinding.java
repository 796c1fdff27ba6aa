/*
 * Binds the live-quality settings screen to its activity. The constructor finds four quality check
 * boxes, a system-volume switch and a tips label in the given root view and stores them on the
 * activity. It then attaches a checked-change listener to the switch and click listeners to four
 * row layouts. The views that carry listeners are also kept in this object's fields, so unbind can
 * detach those listeners after clearing the activity's fields. The constructor has to finish
 * before unbind runs, and unbind may run only once.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.LiveQualityBestClickListener;
import app.setting.listener.LiveQualityHighStereoClickListener;
import app.setting.listener.LiveQualityLowClickListener;
import app.setting.listener.LiveQualitySmartClickListener;
import app.setting.listener.LiveQualitySwitchListener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingLiveQualityActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; that null state is what makes a second unbind
     * call throw.
     */
    public SettingLiveQualityActivity target;

    public View smartLayout;
    public View lowQualityLayout;
    public View heightStereoLayout;
    public View bestQualityLayout;
    public View systemVolumeSwitch;

    public SettingLiveQualityActivity_ViewBinding(SettingLiveQualityActivity target, View source) {
        this.target = target;
        target.mCbSmart = Utils.findRequiredViewAsType(source, R.id.cb_smart, "field 'mCbSmart'", CheckBox.class);
        target.mCbQualityLow = Utils.findRequiredViewAsType(source, R.id.cb_quality_low, "field 'mCbQualityLow'", CheckBox.class);
        target.mCbQualityHeightStereo = Utils.findRequiredViewAsType(source, R.id.cb_quality_height_stereo, "field 'mCbQualityHeightStereo'", CheckBox.class);
        target.mCbQualityBest = Utils.findRequiredViewAsType(source, R.id.cb_quality_best, "field 'mCbQualityBest'", CheckBox.class);
        // Fetched as a plain View because it serves as both the typed activity field and the
        // listener host. Butter Knife puts the description text in the exception it throws when
        // the id is missing.
        View systemVolumeView = Utils.findRequiredView(source, R.id.cb_system_volume, "field 'mCbSystemVolume' and method 'onSwitchChange'");
        target.mCbSystemVolume = Utils.castView(systemVolumeView, R.id.cb_system_volume, "field 'mCbSystemVolume'", Switch.class);
        // Kept as a plain View for unbind. The listener line below casts it to CompoundButton,
        // which Switch extends, so the castView check just above makes that cast hold.
        systemVolumeSwitch = systemVolumeView;
        ((CompoundButton) systemVolumeView).setOnCheckedChangeListener(new LiveQualitySwitchListener(this,target));
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        // Each row layout is looked up only to attach a listener. It gets no activity field and is
        // kept here only so unbind can detach it.
        View view = Utils.findRequiredView(source, R.id.layout_smart, "method 'onViewClicked'");
        smartLayout = view;
        view.setOnClickListener(new LiveQualitySmartClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layout_low, "method 'onViewClicked'");
        lowQualityLayout = view;
        view.setOnClickListener(new LiveQualityLowClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layout_height_stereo, "method 'onViewClicked'");
        heightStereoLayout = view;
        view.setOnClickListener(new LiveQualityHighStereoClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layout_best, "method 'onViewClicked'");
        bestQualityLayout = view;
        view.setOnClickListener(new LiveQualityBestClickListener(this,target));
    }

    @Override
    public void unbind() {
        SettingLiveQualityActivity target = this.target;
        // Because target is nulled just below, any second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Activity fields are cleared before listeners are removed. The listener views are reached
        // through this object's own fields, so clearing the activity's fields does not affect the
        // detach steps.
        target.mCbSmart = null;
        target.mCbQualityLow = null;
        target.mCbQualityHeightStereo = null;
        target.mCbQualityBest = null;
        target.mCbSystemVolume = null;
        target.mTvTips = null;

        ((CompoundButton) systemVolumeSwitch).setOnCheckedChangeListener(null);
        systemVolumeSwitch = null;
        smartLayout.setOnClickListener(null);
        smartLayout = null;
        lowQualityLayout.setOnClickListener(null);
        lowQualityLayout = null;
        heightStereoLayout.setOnClickListener(null);
        heightStereoLayout = null;
        bestQualityLayout.setOnClickListener(null);
        bestQualityLayout = null;
    }
}
