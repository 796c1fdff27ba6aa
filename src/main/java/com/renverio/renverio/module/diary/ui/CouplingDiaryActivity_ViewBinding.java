/*
 * Binds CouplingDiaryActivity's tab indicator, pager, back button and tab colours, and clears the
 * references in unbind. The colours are read as ints and are what initViewPager passes to the tab
 * setup, so binding must finish before that runs.
 */
package com.renverio.renverio.module.diary.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.diary.listener.CouplingDiaryActivityClickListener;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouplingDiaryActivity_ViewBinding implements Unbinder {

    public CouplingDiaryActivity target;

    public View backView;

    
    /**
     * Each lookup throws if the layout lacks the id; the back button is kept only so unbind can
     * remove its listener.
     */
    public CouplingDiaryActivity_ViewBinding(CouplingDiaryActivity target, View view) {
        this.target = target;
        target.mMagicIndicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        View v = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        backView = v;
        v.setOnClickListener(new CouplingDiaryActivityClickListener(this, target));
        // Tab colours are resolved once with the layout's context: normal, selected and indicator.
        Context context = view.getContext();
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator);
    }

    @Override
    public void unbind() {
        CouplingDiaryActivity target = this.target;
        // A second unbind throws, because the first call cleared target; the colour ints are left
        // on the activity, since they hold no view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
