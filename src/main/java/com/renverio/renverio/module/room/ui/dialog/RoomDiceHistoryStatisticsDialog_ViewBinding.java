/*
 * Binds the history dialog's tab indicator and pager by id. If either view is missing or has a
 * different type, the lookup fails with a message naming the field. The three tab colors are
 * resolved from the source view's context into the dialog's int fields. unbind clears only the two
 * view fields and may run only once, because a second call throws; the color values stay set.
 */
package com.renverio.renverio.module.room.ui.dialog;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomDiceHistoryStatisticsDialog_ViewBinding implements Unbinder {
    public RoomDiceHistoryStatisticsDialog target;

    public RoomDiceHistoryStatisticsDialog_ViewBinding(RoomDiceHistoryStatisticsDialog target, View source) {
        this.target = target;

        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mi_dice_statistics, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_dice_statistics, "field 'mViewPager'", ViewPager.class);

        Context context = source.getContext();

        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator);
    }

    @Override
    public void unbind() {
        RoomDiceHistoryStatisticsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;
    }
}
