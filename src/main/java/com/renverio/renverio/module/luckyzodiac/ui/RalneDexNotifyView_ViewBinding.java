/*
 * Looks up two required views in the given source, gives each one a NotifyViewClickListener built
 * from this binding and the target, and keeps both so unbind can remove their listeners. unbind
 * must run at most once: it clears target first, so a second call finds it null and throws.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import butterknife.internal.Utils;

import app.ralnedex.listeners.NotifyViewClickListener;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.ralnedex.ui.RalneDexNotifyView;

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
    // findRequiredView throws when the id is missing instead of returning null, so both view
    // fields are non-null once the constructor returns.
    view = Utils.findRequiredView(source, R.id.btn_lucky_zodiac, "method 'onViewClicked'");
    viewRalneDex = view;
    view.setOnClickListener(new NotifyViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_close_lucky_zodiac_tips, "method 'onViewClicked'");
    viewCloseTips = view;
    view.setOnClickListener(new NotifyViewClickListener(this,target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRalneDex.setOnClickListener(null);
    viewRalneDex = null;
    viewCloseTips.setOnClickListener(null);
    viewCloseTips = null;
  }
}
