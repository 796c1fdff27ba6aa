/*
 * Binds the wallet bill screen's tab indicator and pager to the activity, and fills its tab titles
 * and three tab colors from resources through the root view's context. unbind only nulls the two
 * views and leaves the titles and colors set; a second unbind throws because target is already
 * null.
 */
package com.renverio.renverio.module.user.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserWalletBillActivity_ViewBinding implements Unbinder {

    public UserWalletBillActivity target;

    public UserWalletBillActivity_ViewBinding(UserWalletBillActivity target, View source) {
        this.target = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpBill = Utils.findRequiredViewAsType(source, R.id.vp_bill, "field 'mVpBill'", ViewPager.class);

        // The title array is passed to both the tab indicator and the pager adapter, so its
        // entries pair by position with the pages the activity adds.
        Context context = source.getContext();
        target.mTabTitles = context.getResources().getStringArray(R.array.wallet_bill_tab);
        target.mColorTabSelected = ColorUtils.getColor(context, R.color.color_tab_wallet_selected);
        target.mColorTabNormal = ColorUtils.getColor(context, R.color.color_tab_wallet_normal);
        target.mColorTabIndicator = ColorUtils.getColor(context, R.color.color_tab_wallet_indicator);

    }

    @Override
    public void unbind() {
        UserWalletBillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiTabs = null;
        target.mVpBill = null;

    }
}
