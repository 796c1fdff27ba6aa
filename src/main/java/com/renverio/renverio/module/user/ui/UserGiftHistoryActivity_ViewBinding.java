/*
 * Binds the gift history screen's views and resources to UserGiftHistoryActivity. The constructor
 * finds the tab indicator and the view pager by id in the source view. It then reads the tab title
 * array and three tab colors from the source view's context. unbind clears only the two view
 * fields and the stored target, so calling it a second time throws.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserGiftHistoryActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; that null is what marks the bindings as already cleared.
     */
    public UserGiftHistoryActivity target;

    public UserGiftHistoryActivity_ViewBinding(UserGiftHistoryActivity target, View source) {
        this.target = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpHistory = Utils.findRequiredViewAsType(source, R.id.vp_history, "field 'mVpHistory'", ViewPager.class);

        Context context = source.getContext();
        // These resource values are plain data and are left in place by unbind, unlike the two
        // view fields.
        target.mTabTitles = context.getResources().getStringArray(R.array.gift_history_tab);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_gift_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_gift_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_gift_indicator);
    }

    @Override
    public void unbind() {
        UserGiftHistoryActivity target = this.target;
        // Reading target into a local and nulling the field first means a repeated unbind fails at
        // once instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiTabs = null;
        target.mVpHistory = null;
    }
}
