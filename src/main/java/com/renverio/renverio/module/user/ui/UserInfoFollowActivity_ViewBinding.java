/*
 * Binds the follow screen's tab indicator and pager into the activity. It wires the back button to
 * a UserInfoFollowClickListener, which receives both this binding and the activity. It also reads
 * three tab colours from colour resources using the layout's context. unbind clears the two view
 * fields and the back button's listener, but leaves the colour ints as they are.
 */
package com.renverio.renverio.module.user.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.user.callback.UserInfoFollowClickListener;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserInfoFollowActivity_ViewBinding implements Unbinder {
  public UserInfoFollowActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  public View ivBackView;

  public UserInfoFollowActivity_ViewBinding(UserInfoFollowActivity target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The click listener is given this binding and the activity, which connects the back button to
    // the activity's onViewClicked.
    view.setOnClickListener(new UserInfoFollowClickListener(this, target));

    // The colours are resolved with the source view's context, so they follow that context's
    // resources and theme.
    Context context = source.getContext();
    target.mColorTabSelected = ColorUtils.getColor(context, R.color.color_tab_gift_selected);
    target.mColorTabNormal = ColorUtils.getColor(context, R.color.color_tab_gift_normal);
    target.mColorTabIndicator = ColorUtils.getColor(context, R.color.color_tab_gift_indicator);
  }

  @Override
  public void unbind() {
    UserInfoFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewpager = null;

    // Replaces the listener with null so the back button no longer calls into this binding or the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
