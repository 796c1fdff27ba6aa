/*
 * Wires the dark-mode settings screen's views into a SettingDarkActivity. The constructor looks up
 * the auto switch, the two check icons and the manual layout, and stores them on the target. It
 * then attaches a checked-change listener to the switch and click listeners to the normal and dark
 * rows. The three View fields keep the views that carry listeners so unbind can detach them later.
 * unbind must follow the constructor exactly once; a second call throws because target is already
 * null.
 */
package com.renverio.renverio.module.setting.ui;

import app.setting.listener.DarkModeCheckListener;
import app.setting.listener.DarkModeDarkClickListener;
import app.setting.listener.DarkModeNormalClickListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class SettingDarkActivity_ViewBinding implements Unbinder {
  public SettingDarkActivity target;

  public View viewSwitchDarkAuto;

  public View viewLayoutNormal;

  public View viewLayoutDark;

  public SettingDarkActivity_ViewBinding(SettingDarkActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error ButterKnife raises when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.switch_dark_auto, "field 'mSwitchDarkAuto' and method 'OnCheckedChanged'");
    target.mSwitchDarkAuto = Utils.castView(view, R.id.switch_dark_auto, "field 'mSwitchDarkAuto'", Switch.class);
    viewSwitchDarkAuto = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new DarkModeCheckListener(this, target));
    target.mIvCheckNormal = Utils.findRequiredViewAsType(source, R.id.iv_check_normal, "field 'mIvCheckNormal'", ImageView.class);
    target.mIvCheckDark = Utils.findRequiredViewAsType(source, R.id.iv_check_dark, "field 'mIvCheckDark'", ImageView.class);
    target.mLayoutDarkManual = Utils.findRequiredViewAsType(source, R.id.layout_dark_manual, "field 'mLayoutDarkManual'", LinearLayout.class);
    // The normal and dark rows get no field on the target; they are reachable only through the
    // View fields kept here.
    view = Utils.findRequiredView(source, R.id.layout_normal, "method 'onViewClicked'");
    viewLayoutNormal = view;
    view.setOnClickListener(new DarkModeNormalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_dark, "method 'onViewClicked'");
    viewLayoutDark = view;
    view.setOnClickListener(new DarkModeDarkClickListener(this, target));
  }

  @Override
  public void unbind() {
    SettingDarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above instead
    // of clearing fields twice.
    this.target = null;

    target.mSwitchDarkAuto = null;
    target.mIvCheckNormal = null;
    target.mIvCheckDark = null;
    target.mLayoutDarkManual = null;

    ((CompoundButton) viewSwitchDarkAuto).setOnCheckedChangeListener(null);
    viewSwitchDarkAuto = null;
    // Detaching the listeners drops their references to this binding and to the activity.
    viewLayoutNormal.setOnClickListener(null);
    viewLayoutNormal = null;
    viewLayoutDark.setOnClickListener(null);
    viewLayoutDark = null;
  }
}
