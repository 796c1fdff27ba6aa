/*
 * Fills a WishRecordDialog with its tab indicator and pager, plus three colours and three pixel
 * sizes read from the source view's context. unbind may run only once; it nulls just the two view
 * fields, and the int fields keep their values.
 */
package com.renverio.renverio.module.wish.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WishRecordDialog_ViewBinding implements Unbinder {
    public WishRecordDialog target;

    public WishRecordDialog_ViewBinding(WishRecordDialog target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has another type, so the layout must
        // contain a MagicIndicator and a ViewPager under these ids.
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorTabSelected = ColorUtils.getColor(context, R.color.white_85);
        target.mColorTabNormal = ColorUtils.getColor(context, R.color.white_60);
        target.mColorTabIndicator = ColorUtils.getColor(context, R.color.colorPrimary);

        // getDimensionPixelSize rounds each dimension to whole pixels.
        target.mIndicatorWidth = res.getDimensionPixelSize(R.dimen.dp_90);
        target.mIndicatorHeight = res.getDimensionPixelSize(R.dimen.dp_26);
        target.mIndicatorRadius = res.getDimensionPixelSize(R.dimen.dp_13);
    }

    @Override
    public void unbind() {
        WishRecordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes any second unbind fail the check above.
        this.target = null;

        target.mMiTabs = null;
        target.mVpItems = null;
    }
}
