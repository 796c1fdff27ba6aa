/*
 * Binds RankMainActivity to its layout. It finds the tab indicator and the pager, hooks a listener
 * to the back button view, and resolves three tab colours from resources into the activity's
 * colour fields. unbind clears the two view fields and detaches the listener, and it throws if
 * called a second time. It leaves the colour fields as they are.
 */
package com.renverio.renverio.module.rank.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import rank.listener.RankMainClickListener;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankMainActivity_ViewBinding implements Unbinder {
    public RankMainActivity target;
    public View viewBarBack;

    public RankMainActivity_ViewBinding(RankMainActivity target, View source) {
        this.target = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);
        View view;
        // No activity field receives this view; only the binding keeps it, so that unbind can
        // still reach it to drop the listener.
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onViewClicked'");
        this.viewBarBack = view;
        view.setOnClickListener(new RankMainClickListener(this, target));
        // The colours are resolved once, at bind time, with the root view's context, and stored as
        // plain ints.
        Context context = source.getContext();
        target.mColorTabSelected = ColorUtils.getColor(context, R.color.color_tab_selected);
        target.mColorTabNormal = ColorUtils.getColor(context, R.color.color_tab_normal);
        target.mColorTabIndicator = ColorUtils.getColor(context, R.color.color_tab_indicator);
    }

    @Override
    public void unbind() {
        RankMainActivity target = this.target;
        // A repeated unbind lands here because target was cleared by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMiTabs = null;
        target.mVpItems = null;

        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
    }
}
