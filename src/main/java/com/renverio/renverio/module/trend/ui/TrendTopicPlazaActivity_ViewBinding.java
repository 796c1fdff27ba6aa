/*
 * Connects TrendTopicPlazaActivity to its layout and resources. It stores the indicator, pager,
 * back arrow and bar views in the activity, attaches a click listener to the back arrow, and loads
 * the tab title array and three tab colours. The activity's initUi reads these fields, so this
 * binding must run first. unbind nulls the view fields and detaches the back listener, but leaves
 * the resource values in place.
 */
package com.renverio.renverio.module.trend.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import com.app.core.module.trend.listener.TrendTopicPlazaClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrendTopicPlazaActivity_ViewBinding implements Unbinder {
    public TrendTopicPlazaActivity target;
    /**
     * Kept so unbind can remove the back arrow's listener after mIvBarBack has been nulled.
     */
    public View backView;

    public TrendTopicPlazaActivity_ViewBinding(TrendTopicPlazaActivity target, View source) {
        this.target = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'mVpTopic'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new TrendTopicPlazaClickListener(this, target));
        target.mLlBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", FrameLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The array's length sets how many tabs and fragments the activity creates.
        target.mTabTitles = res.getStringArray(R.array.topic_tab_titles);
        // Each colour is resolved against the source view's context.
        target.mColorTabSelected = ColorUtils.getColor(context, R.color.color_tab_trend_selected);
        target.mColorTabNormal = ColorUtils.getColor(context, R.color.color_tab_trend_normal);
        target.mColorTabIndicator = ColorUtils.getColor(context, R.color.color_tab_trend_indicator);
    }

    @Override
    public void unbind() {
        TrendTopicPlazaActivity target = this.target;
        // Throws on repeated unbind, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiTabs = null;
        target.mVpTopic = null;
        target.mIvBarBack = null;
        target.mLlBar = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
