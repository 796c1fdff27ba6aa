/*
 * Fills the fragment's view fields, click handlers and resource values from its inflated root,
 * then clears them on unbind. The constructor looks up each required view by id through
 * ButterKnife's Utils, which fails with the given description when a view is missing. It also
 * attaches three click listeners and loads the tab titles, colors and tip height. unbind reverses
 * the view bindings once; a second call throws.
 */
package com.renverio.renverio.module.trend.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.trend.listener.TrendFragmentTipsClickListener;
import app.trend.listener.TrendFragmentReleaseClickListener;
import app.trend.listener.TrendFragmentGuideClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainTrendFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes it the guard against clearing twice.
     */
    public MainTrendFragment target;

    /**
     * These clickable views are kept so unbind can remove their listeners.
     */
    public View flTipsView;
    public View flReleaseView;
    public View tvGuideView;

    public MainTrendFragment_ViewBinding(MainTrendFragment target, View source) {
        final Context context = source.getContext();
        final Resources res = context.getResources();

        this.target = target;

        target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpTrend = Utils.findRequiredViewAsType(source, R.id.vp_trend, "field 'mVpTrend'", ViewPager.class);
        // fl_tips is both a field and a click target, so it is found once as a plain View and then
        // cast to FrameLayout.
        flTipsView = Utils.findRequiredView(source, R.id.fl_tips, "field 'mFlTips' and method 'onViewClicked'");
        target.mFlTips = Utils.castView(flTipsView, R.id.fl_tips, "field 'mFlTips'", FrameLayout.class);
        // Each click listener receives both this binding and the target fragment.
        flTipsView.setOnClickListener(new TrendFragmentTipsClickListener(this, target));
        target.mLlBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", LinearLayout.class);
        target.mLlTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);
        target.mLayoutTipsBan = Utils.findRequiredViewAsType(source, R.id.ll_tips_ban, "field 'mLayoutTipsBan'", LinearLayout.class);
        target.mTvBanReason = Utils.findRequiredViewAsType(source, R.id.tv_ban_reason, "field 'mTvBanReason'", TextView.class);

        target.viewPoint = Utils.findRequiredView(source, R.id.view_point, "field 'viewPoint'");

        flReleaseView = Utils.findRequiredView(source, R.id.fl_release, "method 'onViewClicked'");
        flReleaseView.setOnClickListener(new TrendFragmentReleaseClickListener(this, target));
        tvGuideView = Utils.findRequiredView(source, R.id.tv_guide, "method 'onViewClicked'");
        tvGuideView.setOnClickListener(new TrendFragmentGuideClickListener(this, target));

        // These resource values survive unbind; the title array sets the tab and page count, and
        // the dimension is read in whole pixels.
        target.mTabTitles = res.getStringArray(R.array.trend_tab_titles);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_trend_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_trend_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_trend_indicator);
        target.mTipsHeight = res.getDimensionPixelSize(R.dimen.dp_44);
    }

    @Override
    public void unbind() {
        MainTrendFragment target = this.target;
        // A second unbind throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; resource values and the fragment list stay as they
        // are.
        target.mLayoutContent = null;
        target.mMiTabs = null;
        target.mVpTrend = null;
        target.mFlTips = null;
        target.mLlBar = null;
        target.mLlTips = null;
        target.mLayoutTipsBan = null;
        target.mTvBanReason = null;
        target.viewPoint = null;
        // Each listener is removed before its view reference is dropped.
        flTipsView.setOnClickListener(null);
        flTipsView = null;
        flReleaseView.setOnClickListener(null);
        flReleaseView = null;
        tvGuideView.setOnClickListener(null);
        tvGuideView = null;
    }
}
