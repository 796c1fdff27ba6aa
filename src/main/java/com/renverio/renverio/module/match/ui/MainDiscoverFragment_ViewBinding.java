/*
 * Binds MainDiscoverFragment to its layout: four view fields are found by id, the sign tab also
 * gets a click listener, and the tab titles and colours are read from resources. unbind nulls the
 * fields and then removes that listener. It can run only once, since a second call finds target
 * already null and throws.
 */
package com.renverio.renverio.module.match.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.match.listener.MainDiscoverClickListener;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MainDiscoverFragment_ViewBinding implements Unbinder {
  public MainDiscoverFragment target;

  public View layoutTabSignView;

  public MainDiscoverFragment_ViewBinding(MainDiscoverFragment target, View source) {
    this.target = target;

    target.mVpDiscover = Utils.findRequiredViewAsType(source, R.id.vp_discover, "field 'mVpDiscover'", ViewPager.class);
    target.mViewPointSign = Utils.findRequiredView(source, R.id.view_point_sign, "field 'mViewPointSign'");
    View view;
    // layout_tab_sign is both a field and a click target, so it is found once, cast to
    // FrameLayout, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.layout_tab_sign, "field 'mLayoutTabSign' and method 'onViewClicked'");
    target.mLayoutTabSign = Utils.castView(view, R.id.layout_tab_sign, "field 'mLayoutTabSign'", FrameLayout.class);
    layoutTabSignView = view;
    view.setOnClickListener(new MainDiscoverClickListener(this, target));
    target.mImageViewSignIn = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'mImageViewSignIn'", ImageView.class);

    Context context = source.getContext();
    // mTabTitles holds exactly as many entries as the discover_tab_titles array resource defines.
    target.mTabTitles = context.getResources().getStringArray(R.array.discover_tab_titles);
    // These colours are resolved through the source view's context, so they follow that context's
    // theme.
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_chat_selected);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_chat_normal);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_chat_indicator);
  }

  @Override
  public void unbind() {
    MainDiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpDiscover = null;
    target.mViewPointSign = null;
    target.mLayoutTabSign = null;
    target.mImageViewSignIn = null;

    // Clearing the listener drops its references to this binding and the fragment.
    layoutTabSignView.setOnClickListener(null);
    layoutTabSignView = null;
  }
}
