/*
 * Connects a CommonSelectUserActivity to its inflated layout. The constructor finds the tab
 * indicator, the pager, the search icon and the OK text by id and stores them in the activity's
 * fields. It attaches click listeners to the search, OK and back views and reads three tab colours
 * from resources. unbind clears those fields and listeners, and it can run only once.
 */
package com.renverio.renverio.module.user.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.user.callback.CommonSelectUserSearchClickListener;
import app.user.callback.CommonSelectUserOkClickListener;
import app.user.callback.CommonSelectUserBackClickListener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommonSelectUserActivity_ViewBinding implements Unbinder {
  public CommonSelectUserActivity target;

  /**
   * Holds the clicked views so that unbind can detach their listeners, including the back view,
   * which has no activity field.
   */
  public View backView;

  public View okView;

  public View searchView;

  public CommonSelectUserActivity_ViewBinding(final CommonSelectUserActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // The view is looked up once and then both stored as a typed field and given a listener, so
    // the field and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    searchView = view;
    // Each listener is built with this binding and the activity, so it keeps both reachable until
    // unbind removes it.
    view.setOnClickListener(new CommonSelectUserSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new CommonSelectUserOkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new CommonSelectUserBackClickListener(this, target));
    // Colours are resolved through the source view's context, so they follow that context's theme
    // and configuration.
    Context context = source.getContext();
    target.mColorTabSelected = ColorUtils.getColor(context, R.color.color_tab_selected);
    target.mColorTabNormal = ColorUtils.getColor(context, R.color.color_tab_normal);
    target.mColorTabIndicator = ColorUtils.getColor(context, R.color.color_tab_indicator);
  }

  @Override
  public void unbind() {
    CommonSelectUserActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewpager = null;
    target.mIvSearch = null;
    target.mTvOk = null;

    // The listeners are removed so the views no longer reference the binding or the activity after
    // unbind.
    searchView.setOnClickListener(null);
    searchView = null;
    okView.setOnClickListener(null);
    okView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
