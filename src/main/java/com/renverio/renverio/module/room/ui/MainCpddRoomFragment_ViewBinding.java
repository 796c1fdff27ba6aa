/*
 * Wires MainCpddRoomFragment to its layout. The constructor finds the required views by id,
 * assigns them to the fragment's fields, attaches the submit button's click listener, and reads
 * the tab colours and dimension sizes from resources. unbind reverses only the view part: it
 * clears the view fields and the click listener, and the colour and size fields keep their values.
 * A second unbind throws.
 */
package com.renverio.renverio.module.room.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import app.room.listener.MainCpddRoomClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainCpddRoomFragment_ViewBinding implements Unbinder {
  public MainCpddRoomFragment target;

  public View submitView;

  public MainCpddRoomFragment_ViewBinding(MainCpddRoomFragment target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing or the view has another type, naming the
    // field in the message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    // One lookup serves both the mTvSubmit field and the click listener, so the view is also kept
    // in submitView for unbind to detach.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new MainCpddRoomClickListener(this, target));
    target.mVpItem = Utils.findRequiredViewAsType(source, R.id.vp_item, "field 'mVpItem'", ViewPager.class);
    target.mLayoutBanner = Utils.findRequiredView(source, R.id.layout_banner, "field 'mLayoutBanner'");
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorTabSelected = ColorUtils.getColor(context, R.color.color_tab_selected);
    target.mColorTabNormal = ColorUtils.getColor(context, R.color.color_tab_normal);
    target.mColorTabIndicator = ColorUtils.getColor(context, R.color.color_tab_indicator);
    target.mDp12 = res.getDimensionPixelSize(R.dimen.dp_12);
    target.mDpBannerRadius = res.getDimensionPixelSize(R.dimen.dp_8);
    target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
  }

  @Override
  public void unbind() {
    MainCpddRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mMagicIndicator = null;
    target.mTvSubmit = null;
    target.mVpItem = null;
    target.mLayoutBanner = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
