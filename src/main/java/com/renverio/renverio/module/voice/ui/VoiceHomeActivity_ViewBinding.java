/*
 * Binds VoiceHomeActivity's indicator, pager and tab colors to the inflated layout. It wires the
 * back and create buttons to listener objects built from the binding and the activity. The button
 * views get no activity fields; they are kept here only so unbind can detach them. unbind can run
 * once and then clears everything it set, except the color ints.
 */
package com.renverio.renverio.module.voice.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.voice.detail.listener.VoiceHomeCreateClickListener;
import app.voice.detail.listener.VoiceHomeBackClickListener;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VoiceHomeActivity_ViewBinding implements Unbinder {
  public VoiceHomeActivity target;

  public View viewBarBack;

  public View viewBarCreate;

  public VoiceHomeActivity_ViewBinding(VoiceHomeActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);
    // The button has no activity field; the binding holds it only to detach the listener later.
    viewBarBack = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onClick'");
    viewBarBack.setOnClickListener(new VoiceHomeBackClickListener(this, target));
    viewBarCreate = Utils.findRequiredView(source, R.id.iv_bar_create, "method 'onClick'");
    viewBarCreate.setOnClickListener(new VoiceHomeCreateClickListener(this, target));
    Context context = source.getContext();
    // These three colors must be set before setupTabs passes them to the tab configuration.
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator);
  }

  @Override
  public void unbind() {
    VoiceHomeActivity target = this.target;
    // The bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mIndicator = null;
    target.mVpItems = null;
    // Detaching the listeners stops the views from keeping the binding and the activity reachable
    // through them.
    viewBarBack.setOnClickListener(null);
    this.viewBarBack = null;
    viewBarCreate.setOnClickListener(null);
    this.viewBarCreate = null;
  }
}
