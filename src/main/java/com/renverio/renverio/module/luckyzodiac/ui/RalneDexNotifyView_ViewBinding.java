package com.renverio.renverio.module.luckyzodiac.ui;

import O0000OoO.O0000O0o.O0000Oo0_2;

import app.core.base.module.luckyzodiac.listener.SettingAboutActivityClickListenerA;
import app.core.base.module.luckyzodiac.listener.SettingAboutActivityClickListenerB;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Binds two clickable views of RalneDexNotifyView and keeps each one so unbind can clear its
 * listener.
 */
public class RalneDexNotifyView_ViewBinding implements Unbinder {
  public RalneDexNotifyView target;

  public View viewRalneDex;

  public View viewCloseTips;

  public RalneDexNotifyView_ViewBinding(final RalneDexNotifyView target, View source) {
    this.target = target;

    View view;
    view = O0000Oo0_2.O0000O0o(source, R.id.btn_lucky_zodiac, "method 'onViewClicked'");
    viewRalneDex = view;
    view.setOnClickListener(new SettingAboutActivityClickListenerA(this,target));
    view = O0000Oo0_2.O0000O0o(source, R.id.iv_close_lucky_zodiac_tips, "method 'onViewClicked'");
    viewCloseTips = view;
    view.setOnClickListener(new SettingAboutActivityClickListenerB(this,target));
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops the views from referencing this binding or the target.
    viewRalneDex.setOnClickListener(null);
    viewRalneDex = null;
    viewCloseTips.setOnClickListener(null);
    viewCloseTips = null;
  }
}
