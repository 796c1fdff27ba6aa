/*
 * Binds HomeRankFragment's tab indicator, view pager and back button from the inflated root, and
 * resolves three tab colors into the fragment. The back view is kept in this binding so that
 * unbind can remove its click listener after clearing the fragment's view fields.
 */
package com.renverio.renverio.module.home.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.home.listener.RankViewClickListener;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeRankFragment_ViewBinding implements Unbinder {
    public HomeRankFragment target;

    /**
     * The only view given a listener. It is held here because the fragment has no field for it.
     */
    public View viewBack;

    public HomeRankFragment_ViewBinding(final HomeRankFragment target, View source) {
        this.target = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mtrl_calendar_day_selector_frame, "field 'mMiTabs'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vip_head_sponsor, "field 'mViewPager'", ViewPager.class);
        // Found only as an untyped View, with no fragment field. The listener receives both this
        // binding and the fragment.
        viewBack = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClicked'");
        viewBack.setOnClickListener(new RankViewClickListener(this, target));

        // Colors are resolved once from the root view's context and are not reset by unbind.
        Context context = source.getContext();
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_room_red_packet_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_indicator);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_chat_selected);
    }

    @Override
    public void unbind() {
        HomeRankFragment target = this.target;
        // Throws on a second call, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiTabs = null;
        target.mViewPager = null;

        // Detaching the listener drops the back view's reference to a listener built with the
        // fragment.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
