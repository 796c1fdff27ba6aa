/*
 * Binds RecordActivity's tab indicator and ViewPager, and reads the three tab colours from
 * resources. It also attaches a click listener to the back button that routes to onViewClicked.
 * unbind clears the views and detaches that listener.
 */
package com.renverio.renverio.module.peldanex.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import peldanex.listener.RecordActivityClickListener;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecordActivity_ViewBinding implements Unbinder {
  public RecordActivity target;

  /**
   * The binding keeps this reference so that unbind can remove the click listener it attached.
   */
  public View backView;

  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // findRequiredView throws if the layout has no back button. The quoted text names
    // onViewClicked as the handler in that error.
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView.setOnClickListener(new RecordActivityClickListener(this, target));
    Context context = source.getContext();
    // The colours are read once at bind time, from the context of the source view. unbind does not
    // reset them.
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_gift_selected);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_gift_normal);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_gift_indicator);
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewpager = null;

    // Detaching the listener drops the listener's reference to the binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
