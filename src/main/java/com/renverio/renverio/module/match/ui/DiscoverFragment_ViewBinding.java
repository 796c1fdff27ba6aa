/*
 * Binds DiscoverFragment: it finds the required views by id, attaches a separate click listener to
 * each of five views, and resolves colours and dimensions from resources. Each click target is
 * kept in its own field so unbind can remove that view's listener. Each listener is built with
 * both this binding and the target fragment. unbind nulls the fragment's view fields first and
 * then clears the listeners.
 */
package com.renverio.renverio.module.match.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.match.listener.DiscoverFragmentClickListenerC;
import app.match.listener.DiscoverFragmentClickListenerA;
import app.match.listener.DiscoverFragmentClickListenerD;
import app.match.listener.DiscoverFragmentClickListenerB;
import app.match.listener.DiscoverFragmentClickListenerE;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscoverFragment_ViewBinding implements Unbinder {
  public DiscoverFragment target;

  public View rankMoreView;

  public View identifyView;

  public View voiceView;

  public View matchView;

  public View weddingView;

  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    target.mLayoutBanner = Utils.findRequiredView(source, R.id.layout_banner, "field 'mLayoutBanner'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
    target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);
    View view;
    // tv_rank_more is both a field and a click target, so it is found as a plain View, cast
    // separately, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_rank_more, "field 'mTvRankMore' and method 'onViewClicked'");
    target.mTvRankMore = Utils.castView(view, R.id.tv_rank_more, "field 'mTvRankMore'", TextView.class);
    rankMoreView = view;
    view.setOnClickListener(new DiscoverFragmentClickListenerC(this, target));
    // These four views are click targets only; no fragment field receives them, and they are kept
    // here just so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.layout_discover_identify, "method 'onViewClicked'");
    identifyView = view;
    view.setOnClickListener(new DiscoverFragmentClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.layout_discover_voice, "method 'onViewClicked'");
    voiceView = view;
    view.setOnClickListener(new DiscoverFragmentClickListenerD(this, target));
    view = Utils.findRequiredView(source, R.id.layout_discover_match, "method 'onViewClicked'");
    matchView = view;
    view.setOnClickListener(new DiscoverFragmentClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.layout_discover_wedding, "method 'onViewClicked'");
    weddingView = view;
    view.setOnClickListener(new DiscoverFragmentClickListenerE(this, target));

    // Colours and sizes are resolved through the source view's context, so they follow that
    // context's theme and screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_chat_selected);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_chat_normal);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_chat_indicator);
    target.mColorBlack50 = ContextCompat.getColor(context, R.color.black_50);
    // getDimensionPixelSize rounds to whole pixels; for example, 8dp at 3x density gives 24.
    target.mDpBannerRadius = res.getDimensionPixelSize(R.dimen.dp_8);
    target.mDp12 = res.getDimensionPixelSize(R.dimen.dp_12);
    target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind throw.
    this.target = null;

    target.mLayoutBanner = null;
    target.mBanner = null;
    target.mMiTabs = null;
    target.mVpItems = null;
    target.mTvRankMore = null;

    // Removing each listener drops its references to this binding and the fragment from the view.
    rankMoreView.setOnClickListener(null);
    rankMoreView = null;
    identifyView.setOnClickListener(null);
    identifyView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    matchView.setOnClickListener(null);
    matchView = null;
    weddingView.setOnClickListener(null);
    weddingView = null;
  }
}
