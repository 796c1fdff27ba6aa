/*
 * Looks up the pager and the page indicator of a trend item holder by id in its row view, and
 * nulls both on unbind. Only these two fields come from here. The holder's own constructor finds
 * the other views inside its two inflated pages.
 */
package com.renverio.renverio.module.trend.adapter;

import butterknife.internal.Utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrendItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public TrendItemAdapter.ItemViewHolder target;

    public TrendItemAdapter$ItemViewHolder_ViewBinding(TrendItemAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_voice_main, "field 'viewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'magicIndicator'", MagicIndicator.class);
    }

    /**
     * After one call the target is gone, so any later call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        TrendItemAdapter.ItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.magicIndicator = null;
    }
}
